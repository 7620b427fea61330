/*
 * Forwards each emitted list to an AsyncListDifferDelegationAdapter. invoke makes a fresh instance
 * through create, which stores the value, and then runs invokeSuspend on it at once. That body has
 * no suspension point, so invoke always finishes the update before it returns Unit.
 */
package app.settings3;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

import kotlin.Unit;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Suspend lambda that passes each received value, as a List, to handler.setItems.
 */
public final class SaveSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; invokeSuspend casts it to List, so any other type throws
     * ClassCastException.
     */
    public Object result;
    /**
     * The adapter is shared by every instance that create makes from this one.
     */
    public final AsyncListDifferDelegationAdapter handler;

    public SaveSuspendLambda(Continuation completion, AsyncListDifferDelegationAdapter handler) {
        super(2, completion);
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Each call runs on a new instance made by create(), so the stored value is never shared
        // between calls.
        SaveSuspendLambda lambda = (SaveSuspendLambda) create(value, (Continuation) continuation);
        Unit unitValue = Unit.INSTANCE;
        // Unit is passed as the resume result, so throwOnFailure in invokeSuspend does not throw.
        lambda.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SaveSuspendLambda lambda = new SaveSuspendLambda(completion, this.handler);
        lambda.result = value;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object suspendResult) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(suspendResult);
        List value = (List) this.result;
        this.handler.setItems(value);
        return Unit.INSTANCE;
    }
}
