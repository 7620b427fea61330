/*
 * Converts an ErrorEvent into a SpeakStatus holding its error code and sends it on the owning
 * engine's stopRequests flow, so utterance errors arrive on the same flow as engine errors.
 */
package app.speech;

import app.util.Coroutines;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class HandleEventAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object event;

    public final SpeechEngine owner;

    public HandleEventAction(SpeechEngine owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call builds a fresh copy bound to the incoming event and runs its body at once, so
        // the shared instance keeps no event between calls.
        HandleEventAction action = (HandleEventAction) this.create((ErrorEvent) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        final HandleEventAction action = new HandleEventAction(this.owner, completion);
        // create stores the argument in event, and invokeSuspend later casts it to ErrorEvent; a
        // value of any other type fails there with ClassCastException.
        action.event = value;
        return action;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Coroutines.throwOnFailure(result);
        ErrorEvent error = (ErrorEvent) this.event;
        MutableSharedFlow target = this.owner.stopRequests;
        SpeakStatus status = new SpeakStatus(error.errorCode);
        Coroutines.send(target, status);
        return Unit.INSTANCE;
    }
}
