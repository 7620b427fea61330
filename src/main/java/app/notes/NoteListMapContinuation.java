/*
 * Saved state for a suspended NotesRepositoryImpl.trashNotes call. The items and step fields keep
 * values across the suspension, and invokeSuspend re-enters trashNotes with this object.
 */
package app.notes;

import java.util.Collection;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation
public final class NoteListMapContinuation extends ContinuationImpl {
    public Collection items;
    public int label;
    public Object result;
    public NotesRepositoryImpl step;
    public final NotesRepositoryImpl this$0;

    public NoteListMapContinuation(NotesRepositoryImpl source, Continuation completion) {
        super(completion);
        this.this$0 = source;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label tells trashNotes it is resuming, so it ignores the null argument
        // and uses the state stored here.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.trashNotes(null, this);
    }
}
