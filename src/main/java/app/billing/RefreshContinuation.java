/*
 * Holds a suspended FlowStep.emit call's state between suspensions. On resume, invokeSuspend
 * records the delivered value, sets the sign bit of label, and re-enters emit with a null value
 * and this object.
 */
package app.billing;

import app.coroutine.FlowStep;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowStep client;

    public RefreshContinuation(FlowStep flowStep, Continuation continuation) {
        super(continuation);
        this.client = flowStep;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.client.emit(null, this);
    }
}
