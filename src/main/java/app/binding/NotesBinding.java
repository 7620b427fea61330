/*
 * A plain holder of view references for the notes screen: the constructor stores each argument in
 * its same-named field and nothing is looked up or changed afterwards, so every field is whatever
 * view the caller bound.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Views of fragment_nav: the drawer (also the root), its side bar, and the notes list screen.
 * bottomFirst is the app bar (notesAppBar).
 */
public final class NotesBinding {
    public final DrawerLayout root;
    public final DrawerLayout drawer;
    /**
     * Its buttons are taken out of layout order by BottomBarBinding's own constructor, so
     * firstButton is settings and not backup.
     */
    public final BottomBarBinding bottomBar;
    public final AppBarLayout bottomFirst;
    public final LinearLayout emptyView;
    public final ImageView emptyIcon;
    public final TextView emptyText;
    public final MaterialToolbar mainToolbar;
    public final FloatingActionButton fab;
    public final RecyclerView recycler;
    /**
     * Paired with searchToolbar; the screen has three toolbars in all: main, search and selection.
     */
    public final EditText searchInput;
    public final MaterialToolbar searchToolbar;
    public final MaterialToolbar selectionToolbar;

    /**
     * Takes the views in field order and stores them unchecked, so a null argument stays null in
     * its field.
     */
    public NotesBinding(DrawerLayout root, DrawerLayout drawer, BottomBarBinding bottomBar, AppBarLayout bottomFirst, LinearLayout emptyView, ImageView emptyIcon, TextView emptyText, MaterialToolbar mainToolbar, FloatingActionButton fab, RecyclerView recycler, EditText searchInput, MaterialToolbar searchToolbar, MaterialToolbar selectionToolbar) {
        this.root = root;
        this.drawer = drawer;
        this.bottomBar = bottomBar;
        this.bottomFirst = bottomFirst;
        this.emptyView = emptyView;
        this.emptyIcon = emptyIcon;
        this.emptyText = emptyText;
        this.mainToolbar = mainToolbar;
        this.fab = fab;
        this.recycler = recycler;
        this.searchInput = searchInput;
        this.searchToolbar = searchToolbar;
        this.selectionToolbar = selectionToolbar;
    }

    /**
     * Returns root typed as View, so it can be used wherever a plain View is expected.
     */
    public final View getRoot() {
        return root;
    }
}
