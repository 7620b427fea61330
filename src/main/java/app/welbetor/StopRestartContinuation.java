/*
 * Two-argument suspend lambda bound to a SpeechRecognitionController. Each invocation makes a
 * fresh copy and runs its body, which emits a StopEvent with restart set on the controller's
 * resultFlow and then completes without suspending.
 */
package app.welbetor;

import java.util.Locale;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StopRestartContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SpeechRecognitionController owner;

    public StopRestartContinuation(SpeechRecognitionController speechRecognitionController, Continuation continuation) {
        // Arity 2 matches invoke's two arguments, a Locale and the continuation.
        super(2, continuation);
        this.owner = speechRecognitionController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resumed value is a failure result, its exception is rethrown here and no event is
        // emitted.
        ResultKt.throwOnFailure(obj);
        // tryEmit does not suspend, so the body finishes in one pass.
        this.owner.resultFlow.tryEmit(new StopEvent(true));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StopRestartContinuation(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object locale, Object continuation) {
        // The cast to Locale throws ClassCastException for a first argument of any other non-null
        // type.
        StopRestartContinuation lambda = (StopRestartContinuation) create((Locale) locale, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body runs at once and invoke returns unit without suspending.
        lambda.invokeSuspend(unit);
        return unit;
    }
}
