/*
 * Continuation for a suspended GuardedCollector.emit call; on resumption, it passes itself back
 * into emit so the call picks up where it stopped.
 */
package app.note;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableRetry extends ContinuationImpl {
    public int label;
    public Object result;
    public final GuardedCollector service;

    public ResumableRetry(GuardedCollector guardedKeyExtractor, Continuation completion) {
        super(completion);
        service = guardedKeyExtractor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stored so that emit can read the value or failure it was resumed with.
        this.result = result;
        // Marks the continuation as resumed
        label |= Integer.MIN_VALUE;
        return service.emit(null, this);
    }
}
