/*
 * Back-press handler for the notes screen that undoes one layer of transient UI per press. An open
 * drawer closes first; otherwise a selection is cleared; otherwise an active search ends.
 */
package app.navigation;

import androidx.activity.OnBackPressedCallback;
import kotlin.collections.EmptySet;

public final class NotesBackCallback extends OnBackPressedCallback {

    public final NotesPresenter presenter;

    public NotesBackCallback(NotesPresenter presenter) {
        // Starts disabled. NotesUpdateAction enables it only while the drawer is open, notes are
        // selected or a search is active.
        super(false);
        this.presenter = presenter;
    }

    @Override
    public final void handleOnBackPressed() {
        NotesPresenter p = this.presenter;
        if (p.drawerOpen) {
            p.closeDrawer(true);
            return;
        }
        if (p.selectedCount > 0) {
            NoteSelectionHandler viewModel = p.viewModel;
            NavStateHolder state = (NavStateHolder) viewModel.fragment.getState();
            EmptySet noSelection = EmptySet.INSTANCE;
            state.selectionIds.setValue(noSelection);
        } else if (p.searching) {
            p.clearSearch();
        }
    }
}
