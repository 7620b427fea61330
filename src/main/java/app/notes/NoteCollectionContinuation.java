/*
 * Saved state for a suspended NotesRepositoryImpl.restoreNotes call. The items, flow and step
 * fields keep values the call needs after it resumes, and invokeSuspend re-enters restoreNotes
 * with this object.
 */
package app.notes;

import app.dictionary.ActionHost;
import java.util.Collection;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation
public final class NoteCollectionContinuation extends ContinuationImpl {
    public Collection items;
    public ActionHost flow;
    public int label;
    public Object result;
    public NotesRepositoryImpl step;
    public final NotesRepositoryImpl this$0;

    public NoteCollectionContinuation(NotesRepositoryImpl source, Continuation completion) {
        super(completion);
        this.this$0 = source;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label marks a resumption, so restoreNotes takes its state from here and
        // not from the null argument.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.restoreNotes(null, this);
    }
}
