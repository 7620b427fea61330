package app.dict;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.SharedFlowImpl;

public final class RecContinuation extends ContinuationImpl {
    public final SharedFlowImpl flow;
    public int label;
    public Object result;

    public RecContinuation(SharedFlowImpl flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Setting the top bit of label before re-entering flow.collect marks this call as a resume
        // carrying result.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
