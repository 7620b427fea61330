/*
 * Second resume holder for NoteMapper.emit: invokeSuspend records the resumed value and re-enters
 * emit with this object.
 */
package app.notes;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation
public final class NoteUpdateStoreContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final NoteMapper this$0;

    public NoteUpdateStoreContinuation(NoteMapper source, Continuation completion) {
        super(completion);
        this.this$0 = source;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label marks a resumption, so emit reads its state from here and not from
        // the null argument.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
