package app.settings3;

import java.util.List;

import app.functions.TwoArgFunction;

import l7.t;

/**
 * Suspend lambda that passes each received value, as a List, to handler.k.
 */
public final class SaveSuspendLambda extends q7.h_2 implements TwoArgFunction {
    public Object result;
    public final i7.c_2 handler;

    public SaveSuspendLambda(o7.d_2 completion, i7.c_2 handler) {
        super(2, completion);
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Each call runs on a new instance made by s(), so the stored value is never shared
        // between calls.
        SaveSuspendLambda lambda = (SaveSuspendLambda) s(value, (o7.d_2) continuation);
        t unitValue = t.a;
        lambda.w(unitValue);
        return unitValue;
    }

    @Override
    public final o7.d_2 s(Object value, o7.d_2 completion) {
        SaveSuspendLambda lambda = new SaveSuspendLambda(completion, this.handler);
        lambda.result = value;
        return lambda;
    }

    @Override
    public final Object w(Object suspendResult) {
        p7.a_2 state = p7.a_2.COROUTINE_SUSPENDED;
        h4.a_2.y1(suspendResult);
        // A value that is not a List fails with ClassCastException here.
        List value = (List) this.result;
        this.handler.k(value);
        return t.a;
    }
}
