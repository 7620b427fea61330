package app.welbetor;

import java.util.Locale;

/**
 * Each call, whatever the locale, sends a StopEvent with restart true to owner.resultFlow.
 */
public final class StopRestartContinuation extends q7.h_2 implements v7.o_2 {
    public final SpeechRecognitionController owner;

    public StopRestartContinuation(SpeechRecognitionController speechRecognitionController, o7.d_2 continuation) {
        super(2, continuation);
        this.owner = speechRecognitionController;
    }

    @Override
    public final Object w(Object obj) {
        p7.a_2 coroutineState = p7.a_2.COROUTINE_SUSPENDED;
        h4.a_2.y1(obj);
        this.owner.resultFlow.g(new StopEvent(true));
        return l7.t.a;
    }

    @Override
    public final o7.d_2 s(Object obj, o7.d_2 continuation) {
        return new StopRestartContinuation(this.owner, continuation);
    }

    @Override
    public final Object m(Object locale, Object continuation) {
        // A non-Locale argument throws ClassCastException here.
        StopRestartContinuation lambda = (StopRestartContinuation) s((Locale) locale, (o7.d_2) continuation);
        l7.t unit = l7.t.a;
        // The body runs at once and m returns unit without suspending.
        lambda.w(unit);
        return unit;
    }
}
