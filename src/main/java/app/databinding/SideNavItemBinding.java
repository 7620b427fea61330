package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * One item of the drawer's side nav (backup, settings or trash): its frame, icon and title.
 * position tells the items apart: 0 backup, 1 settings, 2 trash.
 */
public final class SideNavItemBinding {
    public final FrameLayout root;
    public final ImageView icon;
    public final TextView title;
    public final int position;

    public SideNavItemBinding(FrameLayout root, ImageView icon, TextView title, int position) {
        this.root = root;
        this.icon = icon;
        this.title = title;
        this.position = position;
    }

    public final View getRoot() {
        return root;
    }
}
