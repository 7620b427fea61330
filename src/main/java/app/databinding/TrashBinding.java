/*
 * Holds the trash screen's views in final fields that the constructor fills once; getRoot returns
 * the root layout as a plain View. Alongside the list it keeps two toolbars, one for normal use
 * and one for selection, and an empty view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Views of fragment_trash, bound by hand in TrashFragment.onViewStateRestored.
 */
public final class TrashBinding {
    public final ConstraintLayout root;
    public final AppBarLayout appBar;
    public final LinearLayout emptyView;
    public final MaterialToolbar mainToolbar;
    public final RecyclerView recyclerView;
    public final MaterialToolbar selectionToolbar;

    /**
     * Stores the views as given, without null checks.
     */
    public TrashBinding(ConstraintLayout root, AppBarLayout appBar, LinearLayout emptyView, MaterialToolbar mainToolbar, RecyclerView recyclerView, MaterialToolbar selectionToolbar) {
        this.root = root;
        this.appBar = appBar;
        this.emptyView = emptyView;
        this.mainToolbar = mainToolbar;
        this.recyclerView = recyclerView;
        this.selectionToolbar = selectionToolbar;
    }

    public final View getRoot() {
        return root;
    }
}
