/*
 * Saved state for a suspended NotesRepositoryImpl.createNote call. The flow and step fields hold
 * values kept across the suspension, and invokeSuspend resumes createNote with this object.
 */
package app.notes;

import app.dictionary.ActionHost;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation
public final class NoteFlowContinuation extends ContinuationImpl {
    public ActionHost flow;
    public int label;
    public Object result;
    public NotesRepositoryImpl step;
    public final NotesRepositoryImpl this$0;

    public NoteFlowContinuation(NotesRepositoryImpl source, Continuation completion) {
        super(completion);
        this.this$0 = source;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label is how createNote recognises that it is being resumed and
        // not started fresh.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.createNote(this);
    }
}
