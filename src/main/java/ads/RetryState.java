/*
 * Continuation state for a FlowCollector's emit. It keeps the result and label, and each resume
 * calls emit again with a null value.
 */
package ads;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class RetryState extends ContinuationImpl {

    public Object result;
    public int labelBits;
    public final FlowCollector owner;

    public RetryState(FlowCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object completion) {
        this.result = completion;
        this.labelBits |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
