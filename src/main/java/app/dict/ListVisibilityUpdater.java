/*
 * Coroutine body run for each new list of dictionary items: it submits the list to the shared
 * DictListState, then toggles an empty-state view. create builds a fresh instance that holds the
 * emitted list, and invokeSuspend does all the work without suspending.
 */
package app.dict;

import android.view.View;

import app.list.DictListState;

import java.util.List;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

public final class ListVisibilityUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Ref.ObjectRef dictAdapter;
    /**
     * The list passed to create; it is set before invokeSuspend reads it.
     */
    public Object items;
    public final View emptyView;

    public ListVisibilityUpdater(Continuation completion, Ref.ObjectRef adapterRef, View view) {
        super(2, completion);
        this.dictAdapter = adapterRef;
        this.emptyView = view;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call works on a fresh copy made by create, so separate emissions do not share the
        // items field.
        ListVisibilityUpdater updater = (ListVisibilityUpdater) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        ListVisibilityUpdater listVisibilityUpdater = new ListVisibilityUpdater(completion, this.dictAdapter, this.emptyView);
        listVisibilityUpdater.items = obj;
        return listVisibilityUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List items = (List) this.items;
        // The Ref must already hold a DictListState; with an empty Ref, getClass throws
        // NullPointerException.
        DictListState dictListState = (DictListState) this.dictAdapter.element;
        dictListState.getClass();
        Intrinsics.checkNotNullParameter(items, "newItems");
        // The list is submitted first and visibility is set after; visibility 0 is View.VISIBLE
        // and 8 is View.GONE.
        dictListState.submit(items);
        // the view is shown only while the list is empty
        this.emptyView.setVisibility(items.isEmpty() ? 0 : 8);
        return Unit.INSTANCE;
    }
}
