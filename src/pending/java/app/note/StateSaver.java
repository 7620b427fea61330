package app.note;

import android.os.Bundle;

import app.base.KeyValuePair;
import app.core.ValueProvider;
import app.state.StateProvider;
import coroutines.bridge.DragHelperCallback;

/**
 * Saves the view model's state under "default_state". NoteViewModel reads that same key back on
 * restore, so the two strings must match.
 */
public final class StateSaver implements StateProvider {
    public final ValueProvider defaultState;

    public StateSaver(NoteEditorViewModel noteEditorViewModel) {
        this.defaultState = noteEditorViewModel;
    }

    @Override
    public final Bundle saveState() {
        KeyValuePair[] pairs = new KeyValuePair[1];
        Object state = this.defaultState.get();
        pairs[0] = new KeyValuePair("default_state", state);
        return DragHelperCallback.bundleOf(pairs);
    }
}
