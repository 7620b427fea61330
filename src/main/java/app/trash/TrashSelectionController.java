package app.trash;

import app.model.NoteItem;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;

/**
 * Changes the view model's selection on behalf of the trash screen.
 */
public final class TrashSelectionController {

    public final TrashFragment fragment;

    public TrashSelectionController(TrashFragment fragment) {
        super();
        this.fragment = fragment;
    }

    public final void toggleSelection(NoteItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        int defaultMode = TrashFragment.DEFAULT_MODE;
        TrashViewModel model = this.fragment.getViewModel();
        model.getClass();
        MutableStateFlow selection = model.selectionState;
        // item.selected is the state the list currently shows. It chooses between j2 and k2 on the
        // note id. Both loops repeat until compareAndSet returns true for the value just read.
        if (item.selected) {
            while (true) {
                Object oldSet = selection.getValue();
                Set newSet = SetsKt.minus((Set) oldSet, item.id);
                boolean updated = selection.compareAndSet(oldSet, newSet);
                if (updated) {
                    break;
                }
            }
        } else {
            while (true) {
                Object oldSet = selection.getValue();
                Set newSet = SetsKt.plus((Set) oldSet, item.id);
                boolean updated = selection.compareAndSet(oldSet, newSet);
                if (updated) {
                    break;
                }
            }
        }
    }
}
