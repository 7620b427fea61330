package app.dict;

import android.view.View;

import app.list.DictListState;

import java.util.List;

/**
 * Coroutine block run for each emitted list. It pushes the items into the adapter state and
 * updates emptyView.
 */
public final class ListVisibilityUpdater extends q7.h_2 implements v7.o_2 {
    public final w7.q_2 dictAdapter;
    public Object items;
    public final View emptyView;

    public ListVisibilityUpdater(o7.d_2 completion, w7.q_2 adapterRef, View view) {
        super(2, completion);
        this.dictAdapter = adapterRef;
        this.emptyView = view;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        ListVisibilityUpdater updater = (ListVisibilityUpdater) s(obj, (o7.d_2) obj2);
        l7.t unit = l7.t.a;
        updater.w(unit);
        return unit;
    }

    @Override
    public final o7.d_2 s(Object obj, o7.d_2 completion) {
        // Each call gets a fresh instance holding its own items.
        ListVisibilityUpdater listVisibilityUpdater = new ListVisibilityUpdater(completion, this.dictAdapter, this.emptyView);
        listVisibilityUpdater.items = obj;
        return listVisibilityUpdater;
    }

    @Override
    public final Object w(Object obj) {
        p7.a_2 suspended = p7.a_2.COROUTINE_SUSPENDED;
        h4.a_2.y1(obj);
        List items = (List) this.items;
        // Expects the adapter state to be set already. A null state throws at getClass.
        DictListState dictListState = (DictListState) this.dictAdapter.w;
        dictListState.getClass();
        n5.c_2.r(items, "newItems");
        dictListState.itemsFlow.setValue(items);
        // the view is shown only while the list is empty
        this.emptyView.setVisibility(items.isEmpty() ? 0 : 8);
        return l7.t.a;
    }
}
