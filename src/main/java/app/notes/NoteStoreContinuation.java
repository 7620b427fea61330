/*
 * Resume state for NoteMapper.emit: it stores the delivered value and calls emit again with itself
 * so the suspended emission continues.
 */
package app.notes;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation
public final class NoteStoreContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final NoteMapper this$0;

    public NoteStoreContinuation(NoteMapper source, Continuation completion) {
        super(completion);
        this.this$0 = source;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label flags the call as a resumption, so emit reuses this
        // object's state.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
