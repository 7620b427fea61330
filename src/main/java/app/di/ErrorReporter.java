/*
 * Error handler for MainActivity in the shape of a two-argument suspend function (error,
 * continuation). Each call copies the handler with the error attached and runs that copy's body at
 * once, which passes the Throwable to common.reportError.
 */
package app.di;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import app.helpers.Helpers;

import common.ActivitiesKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import tech.dravalia.voicenotes.MainActivity;

/**
 * Logs a Throwable (common.reportError), without suspending.
 */
public final class ErrorReporter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create on a fresh copy; the instance that create is called on keeps null here.
     */
    public Object error;
    public final MainActivity activity;

    public ErrorReporter(MainActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each error gets a fresh instance, run at once. The call always returns Unit.
        ErrorReporter errorReporter = (ErrorReporter) create((Throwable) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        errorReporter.invokeSuspend(unit);
        return unit;
    }

    /**
     * The copy keeps the same activity and a new continuation, so one handler can serve many
     * errors without sharing state.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ErrorReporter errorReporter = new ErrorReporter(this.activity, continuation);
        errorReporter.error = obj;
        return errorReporter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows if the resume value is a failed Result; invoke passes Unit, so
        // on that path it does nothing.
        Helpers.throwOnFailure(obj);
        Throwable th = (Throwable) this.error;
        ActivitiesKt.reportError(th);
        return Unit.INSTANCE;
    }
}
