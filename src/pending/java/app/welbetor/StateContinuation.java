/*
 * Continuation for SpeechRecognitionController.processEvent with fields for an event, a pipeline
 * state, an error type, an owner and a label. Resuming it stores the result and calls processEvent
 * again with this object.
 */
package app.welbetor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public final SpeechRecognitionController delegateOwner;
    public Event event;
    public int label;
    public SpeechRecognitionController stateOwner;
    public Object result;
    public PipelineState state;
    public ErrorType errorType;

    public StateContinuation(SpeechRecognitionController speechRecognitionController, Continuation continuation) {
        super(continuation);
        this.delegateOwner = speechRecognitionController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // set the high bit of the label before re-entering processEvent
        this.label |= Integer.MIN_VALUE;
        // The two null arguments carry no new input. processEvent is handed this continuation,
        // whose result field now holds the value it was resumed with.
        return SpeechRecognitionController.processEvent(this.delegateOwner, null, null, this);
    }
}
