/*
 * Saved state for a suspended NotesRepositoryImpl.getNote call. The step field holds a value kept
 * across the suspension, and invokeSuspend re-enters getNote with this object.
 */
package app.notes;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation
public final class RetryContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public NotesRepositoryImpl step;
    public final NotesRepositoryImpl this$0;

    public RetryContinuation(NotesRepositoryImpl source, Continuation completion) {
        super(completion);
        this.this$0 = source;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label marks a resumption, so getNote restores its state from this object
        // instead of the 0L argument.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getNote(0L, this);
    }
}
