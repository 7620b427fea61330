/*
 * Saves the state of a suspended SuspendStep.run call. When resumed, it records the result, sets
 * the sign bit in labelBits and calls run again, passing itself.
 */
package app.speech;

import app.settings2.SuspendStep;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ObserveContinuation extends ContinuationImpl {
    public Object lastResult;

    public int labelBits;

    public final SuspendStep owner;

    public ObserveContinuation(SuspendStep owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastResult = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
