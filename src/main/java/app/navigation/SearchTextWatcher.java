/*
 * Pushes every edit of the search field into the state's searchQuery as the full current text,
 * then runs the callback the presenter supplied. Only afterTextChanged acts.
 */
package app.navigation;

import android.text.Editable;
import android.text.TextWatcher;

import app.datastore.DataStoreAction;
import kotlin.jvm.functions.Function0;

public final class SearchTextWatcher implements TextWatcher {

    public final NotesPresenter presenter;
    public final Function0 callback;

    public SearchTextWatcher(NotesPresenter presenter, DataStoreAction callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        NoteSelectionHandler vm = presenter.viewModel;
        String query = String.valueOf(s);
        NavStateHolder state = (NavStateHolder) vm.fragment.getState();
        // Clearing the field programmatically also lands here, so it stores an empty query and
        // reruns the callback.
        state.searchQuery.setValue(query);
        callback.invoke();
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
