/*
 * Saves the note editor's state for SavedStateRegistry: each saveState call wraps the editor's
 * current value in a Bundle under default_state, the key NoteViewModel reads back.
 */
package app.note;

import android.os.Bundle;

import app.core.ValueProvider;
import coroutines.bridge.DragHelperCallback;
import androidx.savedstate.SavedStateRegistry;
import kotlin.Pair;

public final class StateSaver implements SavedStateRegistry.SavedStateProvider {
    public final ValueProvider defaultState;

    public StateSaver(NoteEditorViewModel noteEditorViewModel) {
        this.defaultState = noteEditorViewModel;
    }

    @Override
    public final Bundle saveState() {
        Pair[] pairs = new Pair[1];
        Object state = this.defaultState.get();
        pairs[0] = new Pair("default_state", state);
        return DragHelperCallback.bundleOf(pairs);
    }
}
