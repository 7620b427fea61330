/*
 * Continuation state for a suspending SuspendFunction call: it stores the resumed result and the
 * label, then re-enters that function with itself as the continuation.
 */
package app.langdialog;

import app.collect.SuspendFunction;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DictStateContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SuspendFunction suspendFunction;

    public DictStateContinuation(SuspendFunction suspendFunc, Continuation continuation) {
        super(continuation);
        this.suspendFunction = suspendFunc;
    }

    /*
     * Execute the wrapped function and return its result.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resumption, so the function continues
        // from the saved state instead of starting again.
        this.label |= Integer.MIN_VALUE;
        return this.suspendFunction.invoke(null, this);
    }
}
