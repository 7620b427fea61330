/*
 * Continuation frame for GuardedCollector.emit: on resume it stores the result in value, marks
 * state, and calls emit(null, this) again so emit can continue from this frame.
 */
package app.note;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateWrapper extends ContinuationImpl {
    public int state;
    public Object value;

    public final GuardedCollector owner;

    public SuspendStateWrapper(GuardedCollector guardedCollector, Continuation continuation) {
        super(continuation);
        this.owner = guardedCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // OR-ing Integer.MIN_VALUE sets only the sign bit, keeping the low bits of state intact,
        // so emit can tell a resumption from a first call.
        this.state |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
