/*
 * A suspend lambda that compares the scope value it is created with against the owner captured at
 * construction, with no suspension point. invoke builds a fresh copy through create, which stores
 * the first argument as scopeValue, and then runs invokeSuspend. That yields true only when the
 * two are the same object and the owner is neither OwnerMarkerA nor OwnerMarkerB.
 */
package app.settings2;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ScopeCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scopeValue;
    public final ScopeOwner owner;

    public ScopeCheckCoroutine(ScopeOwner dispatchHolder, Continuation completion) {
        super(2, completion);
        this.owner = dispatchHolder;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ScopeCheckCoroutine) create((ScopeOwner) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ScopeCheckCoroutine scopeCheckCoroutine = new ScopeCheckCoroutine(owner, continuation);
        // Each invoke gets its own instance, so scopeValue is never shared between calls.
        scopeCheckCoroutine.scopeValue = obj;
        return scopeCheckCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        ScopeOwner scopeOwner = (ScopeOwner) this.scopeValue;
        ScopeOwner scopeOwner2 = this.owner;
        return !(scopeOwner2 instanceof OwnerMarkerA) && !(scopeOwner2 instanceof OwnerMarkerB) && scopeOwner == scopeOwner2;
    }
}
