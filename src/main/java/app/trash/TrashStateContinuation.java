/*
 * Continuation used when TrashMapper.emit suspends. On resumption it stores the outcome and
 * re-enters emit with itself, so emit can pick up its saved state instead of starting over.
 */
package app.trash;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TrashStateContinuation extends ContinuationImpl {
    public Object result;
    public int resultState;
    public final TrashMapper flowCollector;

    public TrashStateContinuation(TrashMapper flowCollector, Continuation completion) {
        super(completion);
        this.flowCollector = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags that emit is being resumed
        this.resultState |= Integer.MIN_VALUE;
        return flowCollector.emit(null, this);
    }
}
