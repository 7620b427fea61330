package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.SideNavItemBinding;

/**
 * The drawer's side bar (navSideBar). It is built with its items in layout order (backup,
 * settings, trash); the presenter's click kinds 0, 1 and 2 go to firstButton (settings),
 * secondButton (trash) and thirdButton (backup, the backup dialog).
 */
public final class BottomBarBinding {
    public final ConstraintLayout root;
    public final SideNavItemBinding firstButton;
    public final SideNavItemBinding secondButton;
    public final SideNavItemBinding thirdButton;

    public BottomBarBinding(ConstraintLayout root, SideNavItemBinding backupItem, SideNavItemBinding settingsItem, SideNavItemBinding trashItem) {
        this.root = root;
        this.firstButton = settingsItem;
        this.secondButton = trashItem;
        this.thirdButton = backupItem;
    }

    public final View getRoot() {
        return root;
    }
}
