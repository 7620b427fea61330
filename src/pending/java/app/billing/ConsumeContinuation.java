/*
 * Keeps the suspended state of FlowUtils.consume; resuming records the incoming value and
 * re-enters consume with this frame.
 */
package app.billing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.util.FlowUtils;

/**
 * When resumed, calls FlowUtils.consume again with null arguments and this frame.
 */
public final class ConsumeContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the high bit marks this call as a resume rather than a first entry.
        this.label |= Integer.MIN_VALUE;
        return FlowUtils.consume(null, null, this);
    }

    public ConsumeContinuation(Continuation completion) {
        super(completion);
    }
}
