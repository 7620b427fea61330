/*
 * Copies what the user types into the editor view model's noteState: classId 0 writes the title,
 * and any other value writes the text. Each edit creates a new NoteState that keeps the note id
 * and the other field and replaces only the edited one. Before a note is loaded, noteState is null
 * and edits leave it null.
 */
package app.note;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.reflect.KProperty;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class NoteTextWatcher implements TextWatcher {
    public final int classId;
    public final NoteEditor fragment;

    public NoteTextWatcher(NoteEditor noteEditor, int i) {
        this.classId = i;
        this.fragment = noteEditor;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (classId) {
            case 0: {
                FragmentHolder fragmentHolder = fragment.host;
                String newTitle = String.valueOf(editable);
                KProperty[] delegatedProperties = NoteFragment.delegatedProperties;
                // Mask 5 keeps the id and text and takes the new title. For example, typing the
                // last letter of 'Shop' turns NoteState(7, 'Sho', 'x') into NoteState(7, 'Shop',
                // 'x'). A null state is swapped for null, which succeeds and changes nothing.
                NoteEditorViewModel viewModel = fragmentHolder.host.getEditorViewModel();
                MutableStateFlow state;
                Object current;
                // Loops until compareAndSet accepts the new value against the value just read, so an update
                // made in between is not lost.
                do {
                    state = viewModel.noteState;
                    current = state.getValue();
                } while (!state.compareAndSet(current, current != null ? NoteState.copy((NoteState) current, newTitle, null, 5) : null));
                return;
            }
            default: {
                FragmentHolder fragmentHolder2 = fragment.host;
                String newText = String.valueOf(editable);
                KProperty[] delegatedProperties2 = NoteFragment.delegatedProperties;
                // Mask 3 keeps the id and title and takes the new text; the same retry loop guards
                // against concurrent updates.
                NoteEditorViewModel viewModel2 = fragmentHolder2.host.getEditorViewModel();
                MutableStateFlow state2;
                Object current2;
                do {
                    state2 = viewModel2.noteState;
                    current2 = state2.getValue();
                } while (!state2.compareAndSet(current2, current2 != null ? NoteState.copy((NoteState) current2, null, newText, 3) : null));
                return;
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
