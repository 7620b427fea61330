/*
 * Handles clicks for several notes-screen menu items in one listener, picking the behavior from
 * the action code given at construction. Code 0 copies the selected notes' joined text, 1 selects
 * every visible note, and 2 clears the selection and launches EmitResultsCoroutine. Any other code
 * clears the search field. Codes 0 to 2 expect a NotesPresenter as target and read the current
 * NavModelState from its view model's NavStateHolder; the default code expects a NotesBinding.
 * Every branch returns true, so the click counts as consumed.
 */
package app.navigation;

import android.view.MenuItem;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.Set;

import app.binding.NotesBinding;
import app.core.FlowDelegates;
import app.notes.Note;
import app.text.FlowUtils;
import kotlin.collections.EmptySet;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.CollectionsKt;

public final class MenuActionListener implements MenuItem.OnMenuItemClickListener {

    public final int action;

    /**
     * Either a NotesPresenter or a NotesBinding, depending on action; a mismatched pair fails with
     * ClassCastException at click time.
     */
    public final Object target;

    public MenuActionListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        int action = this.action;
        Object target = this.target;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(item, "it");
                NoteSelectionHandler vm = ((NotesPresenter) target).viewModel;
                NavStateHolder state = (NavStateHolder) vm.fragment.getState();
                NavModelState notesState = (NavModelState) FlowDelegates.readValue(state.combined);
                // When readValue returns null, branches 0 to 2 change nothing and only consume the
                // click.
                if (notesState != null) {
                    String text = FlowUtils.joinText(notesState.selectedNotes);
                    MutableSharedFlow events = state.snackbarEvents;
                    Intrinsics.checkNotNullParameter(events, "<this>");
                    if (text != null) {
                        // tryEmit never suspends; if the flow cannot take the text at once it
                        // returns false and the text is dropped. A null joined text emits nothing.
                        events.tryEmit(text);
                    }
                }
                return true;
            case 1:
                Intrinsics.checkNotNullParameter(item, "it");
                NoteSelectionHandler vm2 = ((NotesPresenter) target).viewModel;
                NavStateHolder state2 = (NavStateHolder) vm2.fragment.getState();
                NavModelState notesState2 = (NavModelState) FlowDelegates.readValue(state2.combined);
                if (notesState2 != null) {
                    ArrayList notes = notesState2.visibleNotes;
                    // The initial capacity is the list size, so filling ids needs no resizing.
                    ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(notes, 10));
                    for (Note note : (ArrayList<Note>) notes) {
                        ids.add(Long.valueOf(note.noteId));
                    }
                    // The set drops duplicates, so visible ids 4, 7, 7 become {4, 7}. It replaces
                    // any earlier selection instead of adding to it.
                    Set set = CollectionsKt.toSet(ids);
                    state2.selectionIds.setValue(set);
                }
                return true;
            case 2:
                Intrinsics.checkNotNullParameter(item, "it");
                NoteSelectionHandler vm3 = ((NotesPresenter) target).viewModel;
                NavStateHolder state3 = (NavStateHolder) vm3.fragment.getState();
                NavModelState notesState3 = (NavModelState) FlowDelegates.readValue(state3.combined);
                if (notesState3 != null) {
                    EmptySet noSelection = EmptySet.INSTANCE;
                    state3.selectionIds.setValue(noSelection);
                    // The selection is already cleared, but the coroutine receives selectionIds
                    // from the snapshot read above, so it still gets the ids held at click time.
                    BuildersKt.launch(state3.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> EmitResultsCoroutineKt.EmitResultsCoroutine(state3, notesState3.selectionIds, (Continuation) c));
                }
                return true;
            default:
                Intrinsics.checkNotNullParameter(item, "it");
                // Used for code 3, where target is the binding; clearing the text fires the
                // field's text watchers like any other edit.
                EditText input = ((NotesBinding) target).searchInput;
                input.getText().clear();
                return true;
        }
    }
}
