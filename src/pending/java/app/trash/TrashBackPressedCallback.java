package app.trash;

public final class TrashBackPressedCallback extends androidx.activity.s_2 {

    public final TrashScreen owner;

    public TrashBackPressedCallback(TrashScreen holder) {
        // Starts disabled. UpdateSelectionCoroutine enables it only while something is selected,
        // so back works as usual otherwise.
        super(false);
        this.owner = holder;
    }

    @Override
    public final void a() {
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
