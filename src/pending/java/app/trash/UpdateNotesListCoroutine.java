package app.trash;

import android.view.View;

import app.core.ComparisonCallback;
import app.di.ViewModelInitializers;
import app.list.ItemDiffCallback;
import app.list.ListDiffCallback;
import app.settings.ItemKind;
import app.trash.item.TrashAdapter;

import java.util.List;

/**
 * Pushes a new notes list into the adapter and updates the empty view and the Empty trash menu
 * item.
 */
public final class UpdateNotesListCoroutine extends q7.h_2 implements v7.o_2 {

    public Object notes;

    public final TrashScreen holder;

    public UpdateNotesListCoroutine(o7.d_2 continuation, TrashScreen holder) {
        super(2, continuation);
        this.holder = holder;
    }

    @Override
    public final Object m(Object obj1, Object obj2) {
        return ((UpdateNotesListCoroutine) s(obj1, (o7.d_2) obj2))
                .w(l7.t.a);
    }

    @Override
    public final o7.d_2 s(Object obj, o7.d_2 continuation) {
        UpdateNotesListCoroutine coroutine = new UpdateNotesListCoroutine(continuation, this.holder);
        coroutine.notes = obj;
        return coroutine;
    }

    @Override
    public final Object w(Object obj1) {
        p7.a_2 state = p7.a_2.COROUTINE_SUSPENDED;
        h4.a_2.y1(obj1);
        List notes = (List) this.notes;
        TrashScreen holder = this.holder;
        holder.getClass();
        n5.c_2.r(notes, "notes");
        TrashAdapter adapter = holder.adapter;
        List oldItems = (List) adapter.items;
        // The first list has nothing to diff against, so a full refresh is used. Later lists are
        // diffed so only changed rows update.
        if (oldItems == null) {
            adapter.items = notes;
            adapter.a.b();
        } else {
            ItemKind kind = ItemKind.VIEW_TYPE_28;
            ViewModelInitializers initializer = ViewModelInitializers.INIT_ITEM;
            ItemDiffCallback callback = new ItemDiffCallback(
                    new ComparisonCallback(1, initializer),
                    v0.s_2.X,
                    kind
            );
            ListDiffCallback diffCallback = new ListDiffCallback(oldItems, notes, callback);
            q1.s_2 diffResult = n5.k_2.L(diffCallback);
            // items is replaced before the diff is applied, so the adapter already reads the new
            // list when the update callbacks arrive.
            adapter.items = notes;
            a2.e0_2 updateCallback = new a2.e0_2(adapter);
            diffResult.a(updateCallback);
        }
        View emptyView = holder.binding.emptyView;
        n5.c_2.q(emptyView, "trashEmptyView");
        // An empty list shows the empty view and hides Empty trash. Any note reverses both.
        int visibility = notes.isEmpty() ? View.VISIBLE : View.GONE;
        emptyView.setVisibility(visibility);
        boolean notEmpty = !notes.isEmpty();
        holder.emptyTrashItem.setVisible(notEmpty);
        return l7.t.a;
    }
}
