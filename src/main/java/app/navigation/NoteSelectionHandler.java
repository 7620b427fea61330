/*
 * Toggles one note in the selection set held by the fragment's NavStateHolder: a note marked
 * selected is removed, and any other note is added. A compare-and-set retry loop keeps concurrent
 * updates from being lost.
 */
package app.navigation;

import app.model.NoteItem;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.SetsKt;

public final class NoteSelectionHandler {

    public final NavFragment fragment;

    public NoteSelectionHandler(NavFragment fragment) {
        this.fragment = fragment;
    }

    public final void toggleSelection(NoteItem noteItem) {
        Intrinsics.checkNotNullParameter(noteItem, "noteItem");
        NavStateHolder stateHolder = (NavStateHolder) fragment.getState();
        MutableStateFlow selection;
        Object current;
        Set ids;
        Long id;
        // Retry until the updated selection set replaces the one it was built from.
        do {
            selection = stateHolder.selectionIds;
            current = selection.getValue();
            ids = (Set) current;
            id = noteItem.id;
        } while (!selection.compareAndSet(current, noteItem.selected ? SetsKt.minus(ids, id) : SetsKt.plus(ids, id)));
    }
}
