/*
 * A two-argument callback whose behavior depends on kind. Kind 0 moves a row in the adapter's list
 * from the first view holder's position to the second's, clearing any selection on the first move
 * of a drag. Every other kind takes a note item and its view holder. It hides the keyboard, starts
 * a drag when nothing is selected and no search is active, and then toggles the note's selection.
 */
package app.navigation;

import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.model.NoteItem;
import app.adapter.NotesAdapter;
import app.core.ContextUtils;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class NotesListHandler extends Lambda implements Function2 {

    public final int kind;
    public final NotesPresenter presenter;

    public NotesListHandler(NotesPresenter presenter, int kind) {
        super(2);
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (kind) {
            default:
                NoteItem noteItem = (NoteItem) arg1;
                RecyclerView.ViewHolder vh = (RecyclerView.ViewHolder) arg2;
                Intrinsics.checkNotNullParameter(noteItem, "noteItem");
                Intrinsics.checkNotNullParameter(vh, "vh");

                NotesPresenter presenter = this.presenter;
                presenter.hideKeyboard();
                // A drag starts only in the plain list state; while notes are selected or a search
                // is active, the call just toggles selection.
                if (presenter.selectedCount == 0 && !presenter.searching) {
                    View view = vh.itemView;
                    // Haptic feedback is switched off on the view for the duration of startDrag,
                    // so that call produces none.
                    view.setHapticFeedbackEnabled(false);
                    presenter.itemTouchHelper.startDrag(vh);
                    view.setHapticFeedbackEnabled(true);
                }
                NoteSelectionHandler vm = presenter.viewModel;
                vm.toggleSelection(noteItem);
                return Unit.INSTANCE;

            case 0:
                RecyclerView.ViewHolder vh1 = (RecyclerView.ViewHolder) arg1;
                RecyclerView.ViewHolder it = (RecyclerView.ViewHolder) arg2;
                Intrinsics.checkNotNullParameter(vh1, "$this$null");
                Intrinsics.checkNotNullParameter(it, "it");
                NotesPresenter p = this.presenter;
                // Only the first move clears the selection. The flag also keeps NavStateRenderer
                // from replacing the adapter list until NotesUpdateAction kind 0 resets it.
                if (!p.selectionCleared) {
                    p.selectionCleared = true;
                    NoteSelectionHandler viewModel = p.viewModel;
                    NavStateHolder state = (NavStateHolder) viewModel.fragment.getState();
                    EmptySet noSelection = EmptySet.INSTANCE;
                    state.selectionIds.setValue(noSelection);
                }
                int from = vh1.getBindingAdapterPosition();
                int to = it.getBindingAdapterPosition();
                NotesAdapter notesAdapter = p.notesAdapter;
                Intrinsics.checkNotNullParameter(notesAdapter, "<this>");
                List items = (List) notesAdapter.items;
                ArrayList newItems = null;
                if (items != null) {
                    TypedValue typedValue = ContextUtils.sharedTypedValue;

                    // Works on a copy, then swaps it in. For [A, B, C, D] with from 0 and to 2,
                    // removing A gives [B, C, D], and inserting it at 2 gives [B, C, A, D].
                    ArrayList mutableList = (ArrayList) CollectionsKt.toMutableList((Collection) items);
                    Object obj = mutableList.remove(from);
                    mutableList.add(to, obj);
                    newItems = mutableList;
                }
                // When items was null, it stays null and notifyItemMoved is still called with both
                // positions.
                notesAdapter.items = newItems;
                notesAdapter.notifyItemMoved(from, to);
                return Unit.INSTANCE;
        }
    }
}
