/*
 * Enters search mode from the search menu item. It focuses the search field, asks the input method
 * to show the keyboard for it, and sets the state holder's searching flag to true.
 */
package app.navigation;

import android.content.Context;
import android.view.MenuItem;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.binding.NotesBinding;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class SearchMenuListener implements MenuItem.OnMenuItemClickListener {

    public final NotesBinding binding;
    public final NotesPresenter presenter;

    public SearchMenuListener(NotesBinding binding, NotesPresenter presenter) {
        this.binding = binding;
        this.presenter = presenter;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem it) {
        Intrinsics.checkNotNullParameter(it, "it");

        EditText search = binding.searchInput;
        Intrinsics.checkNotNullExpressionValue(search, "notesSearchInput");
        // Focus comes first because showSoftInput opens the keyboard only for the view that has
        // input focus.
        search.requestFocus();

        Context context = search.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        InputMethodManager imm = (InputMethodManager)
                ContextCompat.getSystemService(context, InputMethodManager.class);
        // Without an input method service, focus and search mode still change but no keyboard is
        // requested.
        if (imm != null) {
            imm.showSoftInput(search, 0);
        }

        NoteSelectionHandler viewModel = presenter.viewModel;
        ((NavStateHolder) viewModel.fragment.getState()).searching.setValue(Boolean.TRUE);
        return true;
    }
}
