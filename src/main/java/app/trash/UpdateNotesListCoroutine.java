/*
 * Suspend block run with each new note list for the trash screen; it hands the list to the
 * screen's NotesAdapter. The first list is set all at once with notifyDataSetChanged. Each later
 * list is diffed against the previous one, so only the changed rows are updated. It then shows the
 * empty view and hides the empty-trash menu item when the list is empty, and does the reverse
 * otherwise. create stores the list on a new instance tied to the same TrashScreen, and
 * invokeSuspend runs without suspending.
 */
package app.trash;

import android.view.View;

import app.core.ComparisonCallback;
import app.di.ViewModelInitializers;
import app.list.DiffCallbacks;
import app.list.ListDiffCallback;
import app.settings.ItemKind;
import app.adapter.NotesAdapter;

import java.util.List;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateNotesListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object notes;

    public final TrashScreen holder;

    public UpdateNotesListCoroutine(Continuation continuation, TrashScreen holder) {
        super(2, continuation);
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        return ((UpdateNotesListCoroutine) create(obj1, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UpdateNotesListCoroutine coroutine = new UpdateNotesListCoroutine(continuation, this.holder);
        coroutine.notes = obj;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj1) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj1);
        List notes = (List) this.notes;
        TrashScreen holder = this.holder;
        holder.getClass();
        Intrinsics.checkNotNullParameter(notes, "notes");
        NotesAdapter adapter = holder.adapter;
        List oldItems = (List) adapter.items;
        // A null items list means no list has been shown yet, so there is nothing to diff against.
        if (oldItems == null) {
            adapter.items = notes;
            adapter.notifyDataSetChanged();
        } else {
            ItemKind kind = ItemKind.VIEW_TYPE_28;
            ViewModelInitializers initializer = ViewModelInitializers.INIT_ITEM;
            DiffCallbacks callback = new DiffCallbacks(
                    new ComparisonCallback(1, initializer),
                    app.settings2.ViewCallbacks.ObjectEquality,
                    kind
            );
            ListDiffCallback diffCallback = new ListDiffCallback(oldItems, notes, callback);
            // calculateDiff runs synchronously on the calling thread, comparing the old list with
            // the new one through the supplied callbacks.
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
            // items must be replaced before dispatchUpdatesTo, because the notify calls that
            // follow make RecyclerView read the adapter's new contents.
            adapter.items = notes;
            AdapterListUpdateCallback updateCallback = new AdapterListUpdateCallback(adapter);
            diffResult.dispatchUpdatesTo(updateCallback);
        }
        View emptyView = holder.binding.emptyView;
        Intrinsics.checkNotNullExpressionValue(emptyView, "trashEmptyView");
        // Example: an empty list makes the empty view VISIBLE and hides the empty-trash item; a
        // list of three notes gives GONE and a visible item.
        int visibility = notes.isEmpty() ? View.VISIBLE : View.GONE;
        emptyView.setVisibility(visibility);
        boolean notEmpty = !notes.isEmpty();
        holder.emptyTrashItem.setVisible(notEmpty);
        return Unit.INSTANCE;
    }
}
