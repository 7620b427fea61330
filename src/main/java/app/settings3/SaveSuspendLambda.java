package app.settings3;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

import kotlin.Unit;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Suspend lambda that passes each received value, as a List, to handler.setItems.
 */
public final class SaveSuspendLambda extends q7.h_2 implements Function2 {
    public Object result;
    public final AsyncListDifferDelegationAdapter handler;

    public SaveSuspendLambda(Continuation completion, AsyncListDifferDelegationAdapter handler) {
        super(2, completion);
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Each call runs on a new instance made by s(), so the stored value is never shared
        // between calls.
        SaveSuspendLambda lambda = (SaveSuspendLambda) s(value, (Continuation) continuation);
        Unit unitValue = Unit.INSTANCE;
        lambda.w(unitValue);
        return unitValue;
    }

    @Override
    public final Continuation s(Object value, Continuation completion) {
        SaveSuspendLambda lambda = new SaveSuspendLambda(completion, this.handler);
        lambda.result = value;
        return lambda;
    }

    @Override
    public final Object w(Object suspendResult) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(suspendResult);
        // A value that is not a List fails with ClassCastException here.
        List value = (List) this.result;
        this.handler.setItems(value);
        return Unit.INSTANCE;
    }
}
