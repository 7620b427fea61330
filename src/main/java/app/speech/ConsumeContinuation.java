/*
 * Holds the saved state of a suspended SharedFlowImpl.collect call. When resumed, it stores the
 * result, sets the sign bit of labelBits to mark a resumption and re-enters collect, passing
 * itself.
 */
package app.speech;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.SharedFlowImpl;

public final class ConsumeContinuation extends ContinuationImpl {
    public Object lastResult;

    public int labelBits;

    public final SharedFlowImpl owner;

    public ConsumeContinuation(SharedFlowImpl owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastResult = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
