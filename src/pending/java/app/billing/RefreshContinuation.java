package app.billing;

import app.coroutine.FlowStep;
import app.coroutines.Resumable;
import app.coroutines.frames.ContinuationFrame;

/**
 * When resumed, calls client.emit again with this frame. The saved result and the flagged label
 * carry the state.
 */
public final class RefreshContinuation extends ContinuationFrame {
    public int label;
    public Object result;
    public final FlowStep client;

    public RefreshContinuation(FlowStep flowStep, Resumable continuation) {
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
