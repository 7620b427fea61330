/*
 * A no-argument action on the presenter whose kind picks one of two updates. NotesPresenter keeps
 * a kind-1 instance as backStateUpdate and passes a kind-0 instance to the drag touch callbacks.
 */
package app.navigation;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class NotesUpdateAction extends Lambda implements Function0 {

    public final int kind;
    public final NotesPresenter presenter;

    public NotesUpdateAction(NotesPresenter presenter, int kind) {
        super(0);
        this.kind = kind;
        this.presenter = presenter;
    }

    // Kind 0 saves the order after a drag; any other kind refreshes whether back presses are handled here.
    public void runUpdate() {
        switch (kind) {
            default:
                // Example: with the drawer closed, 0 selected and no search, the callback is
                // disabled, so back presses go to the dispatcher's other callbacks or the default
                // action.
                presenter.backCallback.setEnabled(presenter.drawerOpen || presenter.selectedCount > 0 || presenter.searching);
                return;
            case 0:
                // Cleared first, so the next rendered state updates the adapter list again.
                presenter.selectionCleared = false;
                List items = (List) presenter.notesAdapter.items;
                if (items != null) {
                    NoteSelectionHandler vm = presenter.viewModel;
                    NavStateHolder state = (NavStateHolder) vm.fragment.getState();
                    // Launched in the state holder's scope with the adapter's current list, which
                    // holds the order left by the row moves.
                    BuildersKt.launch(state.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> LoadIdsCoroutineKt.LoadIdsCoroutine(state, items, (Continuation) c));
                }
        }
    }

    @Override
    public final Object invoke() {
        runUpdate();
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
