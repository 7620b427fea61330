package app.menu;

import android.view.MenuItem;

import androidx.fragment.app.FragmentManager;

import app.trash.EmptyTrashDialogFragment;
import app.trash.TrashListener;

/**
 * The trash toolbar's "Empty trash" item: asks for confirmation in EmptyTrashDialogFragment, shown
 * under the tag "empty_trash" (where TrashScreen finds it again after recreation).
 */
public final class EmptyTrashMenuListener implements MenuItem.OnMenuItemClickListener {
    public final FragmentManager fragmentManager;
    public final TrashListener listener;

    public EmptyTrashMenuListener(FragmentManager fragmentManager, TrashListener listener) {
        this.fragmentManager = fragmentManager;
        this.listener = listener;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        EmptyTrashDialogFragment dialog = new EmptyTrashDialogFragment();
        dialog.listener = listener;
        dialog.show(fragmentManager, "empty_trash");
        return true;
    }
}
