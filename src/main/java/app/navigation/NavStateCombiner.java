/*
 * Suspend lambda that NavStateHolder passes to FlowKt.combine. invoke copies the latest notes
 * list, query, selection ids, searching flag and fifth value (kept in page) into a fresh instance.
 * invokeSuspend then builds a NavModelState from those fields without suspending.
 */
package app.navigation;

import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function6;

/**
 * Merges the five source values into one NavModelState. The arity of 6 covers those five plus the
 * continuation.
 */
public final class NavStateCombiner extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {
    
    public List items;
    public String query;
    public Set selectionIds;
    public boolean searching;
    public int page;

    public NavStateCombiner(Continuation continuation) {
        super(6, continuation);
    }

    @Override
    public final Object invoke(Object item, Object query, Object selectionIds, Object searchData, Object pageNumber, Object continuation) {
        // A new instance per call means the transform object created in NavStateHolder never holds
        // per-emission values.
        NavStateCombiner combiner = new NavStateCombiner((Continuation) continuation);
        combiner.items = (List) item;
        combiner.query = (String) query;
        combiner.selectionIds = (Set) selectionIds;
        // searchData must be a Boolean and pageNumber a Number, or these casts throw.
        combiner.searching = ((Boolean) searchData).booleanValue();
        combiner.page = ((Number) pageNumber).intValue();
        return combiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only if obj carries a failure; invoke passes Unit.INSTANCE, so the normal path
        // continues.
        ResultKt.throwOnFailure(obj);
        return new NavModelState(this.items, this.query, this.selectionIds, this.searching, this.page);
    }
}
