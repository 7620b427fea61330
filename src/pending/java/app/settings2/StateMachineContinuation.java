/*
 * Continuation frame for a suspending call on MappedCollector: on resumption it stores the result,
 * sets the top bit of stateBits and calls owner.a, passing null and itself.
 */
package app.settings2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation extends ContinuationImpl {
    public int stateBits;
    public Object resumeResult;
    public final MappedCollector owner;

    public StateMachineContinuation(MappedCollector handle, Continuation completion) {
        super(completion);
        this.owner = handle;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeResult = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.a(null, this);
    }
}
