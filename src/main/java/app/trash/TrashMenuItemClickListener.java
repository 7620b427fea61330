/*
 * Menu click listener shared by the selection toolbar's three items, with action choosing the
 * behaviour. Action 0 selects every note in the trash, 1 launches a CountTrashCoroutine for the
 * current selection, and any other value emits the selection size on selectionCountEvents. Each
 * branch first reads the latest TrashNotesModelState from the view model's trashNotes flow and
 * does nothing if no state exists yet. Every branch returns true, which marks the click as
 * handled.
 */
package app.trash;

import android.view.MenuItem;

import app.core.FlowDelegates;
import app.notes.Note;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.CollectionsKt;

public final class TrashMenuItemClickListener implements MenuItem.OnMenuItemClickListener {

    /**
     * Fixed at construction; TrashScreen passes 0 for select all, 1 for restore and 2 for delete
     * forever.
     */
    public final int action;

    public final TrashScreen owner;

    public TrashMenuItemClickListener(TrashScreen holder, int action) {
        super();
        this.action = action;
        this.owner = holder;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        TrashViewModel model;
        boolean result = false;
        TrashScreen holder = this.owner;
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(item, "it");
                TrashSelectionController actions = holder.actions;
                actions.getClass();
                int defaultMode = TrashFragment.DEFAULT_MODE;
                model = actions.fragment.getViewModel();
                // readValue yields null before the combined flow has produced its first state; in
                // that case the selection is left unchanged.
                TrashNotesModelState notesState = (TrashNotesModelState) FlowDelegates.readValue(model.trashNotes);
                if (notesState != null) {
                    Iterable notes = (Iterable) notesState.notes;
                    // The list is pre-sized to the note count, or to 10 when notes is not a
                    // Collection.
                    Collection ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(notes, 10));
                    Iterator iterator = notes.iterator();
                    while (iterator.hasNext()) {
                        Object noteItem = iterator.next();
                        Note note = (Note) noteItem;
                        // Each Note contributes its noteId, boxed as a Long to match the ids held
                        // in the selection set.
                        ids.add(Long.valueOf(note.noteId));
                    }
                    // toSet drops duplicates. Example: notes with ids 4, 7 and 7 become the set
                    // {4, 7}, which then replaces the whole selection.
                    Set set = CollectionsKt.toSet(ids);
                    MutableStateFlow selection = model.selectionState;
                    while (true) {
                        // The loop repeats until compareAndSet returns true for the value just
                        // read, so the same loop as clearSelection applies.
                        Object current = selection.getValue();
                        boolean matched = selection.compareAndSet(current, set);
                        if (matched) {
                            break;
                        }
                    }
                }
                result = true;
                break;
            case 1:
                Intrinsics.checkNotNullParameter(item, "it");
                TrashSelectionController actions1 = holder.actions;
                actions1.getClass();
                int defaultMode1 = TrashFragment.DEFAULT_MODE;
                model = actions1.fragment.getViewModel();
                TrashNotesModelState notesState1 = (TrashNotesModelState) FlowDelegates.readValue(model.trashNotes);
                if (notesState1 != null) {
                    Set set1 = notesState1.selectionIds;
                    if (set1 != null) {
                        // The coroutine runs in the view model's scope and receives the set held
                        // in the state at tap time; later toggles build new sets and leave this
                        // one untouched.
                        BuildersKt.launch(
                                model.scope,
                                EmptyCoroutineContext.INSTANCE,
                                CoroutineStart.DEFAULT,
                                new CountTrashCoroutine(model, set1));
                    }
                }
                result = true;
                break;
            default:
                Intrinsics.checkNotNullParameter(item, "it");
                TrashSelectionController actions2 = holder.actions;
                actions2.getClass();
                int defaultMode2 = TrashFragment.DEFAULT_MODE;
                model = actions2.fragment.getViewModel();
                TrashNotesModelState notesState2 = (TrashNotesModelState) FlowDelegates.readValue(model.trashNotes);
                if (notesState2 != null) {
                    // Example: three selected ids emit 3.
                    Integer selectedCount = ((Collection) notesState2.selectionIds).size();
                    // tryEmit never suspends. With the 64-slot DROP_OLDEST buffer set up in
                    // TrashViewModel, it does not fail when collectors fall behind.
                    model.selectionCountEvents.tryEmit(selectedCount);
                }
                result = true;
                break;
        }
        return result;
    }
}
