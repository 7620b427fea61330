/*
 * Continuation for a suspending emit on GuardedCollector: on resume it stores the result, sets the
 * sign bit of label to flag a resumed call, then calls emit again with a null value and itself.
 */
package app.note;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final GuardedCollector collector;

    public SuspendCallContinuation(GuardedCollector noteFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = noteFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
