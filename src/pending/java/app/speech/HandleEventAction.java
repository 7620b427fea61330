package app.speech;

import app.core.DelegatingAction;
import app.util.Coroutines;

public final class HandleEventAction extends q7.h_2 implements v7.o_2 {
    public Object event;

    public final SpeechEngine owner;

    public HandleEventAction(SpeechEngine owner, o7.d_2 completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Object m(Object p1, Object p2) {
        // Only ErrorEvent values are accepted; any other argument throws ClassCastException.
        HandleEventAction action = (HandleEventAction) this.s((ErrorEvent) p1, (o7.d_2) p2);
        l7.t unit = l7.t.a;
        action.w(unit);
        return unit;
    }

    @Override
    public final o7.d_2 s(Object value, o7.d_2 completion) {
        // A fresh instance per invocation keeps each event in its own object.
        final HandleEventAction action = new HandleEventAction(this.owner, completion);
        action.event = value;
        return action;
    }

    @Override
    public final Object w(Object result) {
        p7.a_2 suspended = p7.a_2.COROUTINE_SUSPENDED;
        Coroutines.throwOnFailure(result);
        ErrorEvent error = (ErrorEvent) this.event;
        // The utterance error becomes a SpeakStatus with the same code, sent on stopRequests.
        DelegatingAction target = this.owner.stopRequests;
        SpeakStatus status = new SpeakStatus(error.errorCode);
        Coroutines.send(target, status);
        return l7.t.a;
    }
}
