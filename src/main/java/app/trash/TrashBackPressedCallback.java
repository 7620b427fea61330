/*
 * Back handler that TrashScreen registers in a disabled state; UpdateSelectionCoroutine enables it
 * while notes are selected. While enabled it consumes the back press and clears the selection
 * through the view model, instead of letting the screen close.
 */
package app.trash;

import androidx.activity.OnBackPressedCallback;

public final class TrashBackPressedCallback extends OnBackPressedCallback {

    public final TrashScreen owner;

    public TrashBackPressedCallback(TrashScreen holder) {
        super(false);
        this.owner = holder;
    }

    @Override
    public final void handleOnBackPressed() {
        TrashScreen holder = this.owner;
        if (holder.selectionMode) {
            TrashSelectionController actions = holder.actions;
            actions.getClass();
            int defaultMode = TrashFragment.DEFAULT_MODE;
            TrashViewModel model = actions.fragment.getViewModel();
            model.clearSelection();
        }
    }
}
