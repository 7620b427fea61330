/*
 * Continuation for a suspending SuspendFunction call that records the resumed result and label and
 * then calls the function again, passing itself.
 */
package app.langdialog;

import app.collect.SuspendFunction;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RecStateContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SuspendFunction suspendFunction;

    public RecStateContinuation(SuspendFunction suspendFunc, Continuation continuation) {
        super(continuation);
        this.suspendFunction = suspendFunc;
    }

    /*
     * Execute the wrapped function and return its result.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label tells the re-entered function that it is resuming from saved state
        // and should not start a new call.
        this.label |= Integer.MIN_VALUE;
        return this.suspendFunction.invoke(null, this);
    }
}
