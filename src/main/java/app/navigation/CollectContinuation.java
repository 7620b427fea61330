/*
 * Continuation object for NoteMapper's collection: when a suspended emit resumes, control comes
 * back here and re-enters emit with this same object, whose fields carry its progress.
 */
package app.navigation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public int labelBits;
    public Object result;
    public final NoteMapper collector;

    public CollectContinuation(NoteMapper noteMapper, Continuation continuation) {
        super(continuation);
        this.collector = noteMapper;
    }

    // Stores the result, flags the resumption and re-enters the collector.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE is the sign bit, so the OR sets a flag and leaves the lower bits of
        // labelBits unchanged.
        this.labelBits |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
