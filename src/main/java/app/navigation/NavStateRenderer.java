/*
 * Renders each NavUiState it receives onto the notes screen. It copies the selection count and
 * search flag into the presenter, then chooses which of the three toolbars and the FAB show. It
 * also enables the selection menu actions, sets the empty-view icon and text, and pushes the new
 * note list into the adapter. Each emission gets a fresh instance from create, which stores the
 * state in navState for invokeSuspend to read. The list update is skipped while the presenter's
 * selectionCleared flag is set; the row-move handler sets that flag and NotesUpdateAction kind 0
 * clears it.
 */
package app.navigation;

import android.content.Context;
import android.view.View;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

import app.adapter.NotesAdapter;
import app.binding.NotesBinding;
import app.core.ComparisonCallback;
import app.di.ViewModelInitializers;
import app.list.DiffCallbacks;
import app.list.ListDiffCallback;
import app.settings.ItemKind;
import app.settings2.ViewCallbacks;

import ru.babushkinanatoly.development.voicenotepad.R;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class NavStateRenderer extends SuspendLambda implements Function2<Object, Object, Object> {

    public final NotesPresenter presenter;
    public Object navState;

    public NavStateRenderer(Continuation completion, NotesPresenter presenter) {
        super(2, completion);
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object navState, Object completion) {
        // The body never suspends, so invoke runs it to completion synchronously and always
        // returns Unit.
        NavStateRenderer renderer = (NavStateRenderer) create(navState, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        renderer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object navState, Continuation completion) {
        NavStateRenderer renderer = new NavStateRenderer(completion, this.presenter);
        renderer.navState = navState;
        return renderer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the coroutine was resumed with a failure result, so nothing is rendered.
        ResultKt.throwOnFailure($result);

        NavUiState state = (NavUiState) this.navState;
        NotesPresenter p = this.presenter;
        Intrinsics.checkNotNullParameter(state, "navState");

        // Selection wins over search. With selectedCount 3 and searching true, only the selection
        // toolbar shows, titled "3", and the FAB hides. With 0 selected and searching true, only
        // the search toolbar shows. With neither, the main toolbar and the FAB show.
        boolean hasSelection = state.selectedCount > 0;
        p.selectedCount = state.selectedCount;
        p.searching = state.searching;

        NotesBinding binding = p.binding;
        View mainToolbar = binding.mainToolbar;
        Intrinsics.checkNotNullExpressionValue(mainToolbar, "notesMainToolbar");
        mainToolbar.setVisibility(!hasSelection && !p.searching ? View.VISIBLE : View.GONE);

        View toolbar = binding.searchToolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "notesSearchToolbar");
        toolbar.setVisibility(!hasSelection && p.searching ? View.VISIBLE : View.GONE);

        MaterialToolbar toolbar2 = binding.selectionToolbar;
        Intrinsics.checkNotNull(toolbar2);
        toolbar2.setVisibility(hasSelection ? View.VISIBLE : View.GONE);
        toolbar2.setTitle(String.valueOf(p.selectedCount));

        FloatingActionButton fab = binding.fab;
        if (!hasSelection && !p.searching) {
            fab.show();
            fab.setClickable(true);
        } else {
            // Clickability is turned off before hiding, so taps are ignored while the button is
            // going away.
            fab.setClickable(false);
            fab.hide();
        }

        // Must run after selectedCount and searching are copied in, because the back-callback
        // update reads those fields.
        p.backStateUpdate.invoke();

        p.selectAllMenuItem.setEnabled(state.selectAllEnabled);
        p.copyMenuItem.setEnabled(state.copyEnabled);
        p.shareMenuItem.setEnabled(state.shareEnabled);

        int iconRes = p.searching ? R.drawable.ic_not_found : R.drawable.ic_empty_view;
        binding.emptyIcon.setImageResource(iconRes);

        String emptyText;
        if (p.searching) {
            Context context = binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            emptyText = context.getString(R.string.notes_search_empty_view);
            Intrinsics.checkNotNullExpressionValue(emptyText, "getString(...)");
        } else {
            Context context = binding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            emptyText = context.getString(R.string.notes_empty_view);
            Intrinsics.checkNotNullExpressionValue(emptyText, "getString(...)");
        }
        binding.emptyText.setText(emptyText);

        if (!p.selectionCleared) {
            NotesAdapter adapter = p.notesAdapter;
            List oldList = (List) adapter.items;
            List newList = state.notes;
            // The first list delivered has no old list to diff against, so it is set whole.
            if (oldList == null) {
                adapter.items = newList;
                adapter.notifyDataSetChanged();
            } else {
                ComparisonCallback baseCallback = new ComparisonCallback(1, ViewModelInitializers.INIT_CALLBACK);
                ViewCallbacks bodyEquals = ViewCallbacks.ObjectEquality;
                ItemKind noteKind = ItemKind.VIEW_TYPE_17;
                DiffCallbacks diffCallbacks = new DiffCallbacks(baseCallback, bodyEquals, noteKind);
                ListDiffCallback diffCallback = new ListDiffCallback(oldList, newList, diffCallbacks);
                // calculateDiff runs on the calling thread over both complete lists.
                DiffUtil.DiffResult result = DiffUtil.calculateDiff(diffCallback);
                // The new list is stored before dispatchUpdatesTo sends its insert, remove, move
                // and change notifications, so the adapter's contents match those notifications.
                adapter.items = newList;
                result.dispatchUpdatesTo(new AdapterListUpdateCallback(adapter));
            }

            View view = binding.emptyView;
            Intrinsics.checkNotNullExpressionValue(view, "notesEmptyView");
            // An empty list shows the empty view and hides the search action. Both stay as they
            // were while selectionCleared is set.
            view.setVisibility(newList.isEmpty() ? View.VISIBLE : View.GONE);

            p.searchMenuItem.setVisible(!newList.isEmpty());
        }
        return Unit.INSTANCE;
    }
}
