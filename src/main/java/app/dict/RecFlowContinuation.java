package app.dict;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RecFlowContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ListFlattenCollector source;

    public RecFlowContinuation(ListFlattenCollector listFlattenCollector, Continuation completion) {
        super(completion);
        this.source = listFlattenCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Setting the top bit of label before re-entering source.emit marks this call as a resume
        // carrying result.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
