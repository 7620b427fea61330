package app.trash;

import async.Completion;
import blocks.ContinuationBase;

/**
 * Resumption frame for TrashMapper.emit. It keeps the result and the flag bits between
 * suspensions.
 */
public final class TrashEventContinuation extends ContinuationBase {
    public Object result;
    public int resultState;
    public final TrashMapper flowCollector;

    public TrashEventContinuation(TrashMapper flowCollector, Completion completion) {
        super(completion);
        this.flowCollector = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags that emit is being resumed
        this.resultState |= Integer.MIN_VALUE;
        // Re-enters emit with a null value and this frame as the completion.
        return flowCollector.emit(null, this);
    }
}
