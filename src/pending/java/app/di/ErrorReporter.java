package app.di;

import app.base.VoidValue;

import app.continuation.HandlerBase;

import app.coroutines.Resumable;

import app.functions.TwoArgFunction;

import app.helpers.Helpers;

import app.coroutines.intrinsics.CoroutineState;

import tech.dravalia.voicenotes.MainActivity;

/**
 * Logs a Throwable through the activity's logger, without suspending.
 */
public final class ErrorReporter extends HandlerBase implements TwoArgFunction {
    public Object error;
    public final MainActivity activity;

    public ErrorReporter(MainActivity mainActivity, Resumable continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each error gets a fresh instance, run at once. The call always returns VoidValue.
        ErrorReporter errorReporter = (ErrorReporter) create((Throwable) obj, (Resumable) obj2);
        VoidValue unit = VoidValue.INSTANCE;
        errorReporter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        ErrorReporter errorReporter = new ErrorReporter(this.activity, continuation);
        errorReporter.error = obj;
        return errorReporter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        Helpers.throwOnFailure(obj);
        // The Throwable stored by create. The value passed to invokeSuspend is only checked by
        // throwOnFailure.
        Throwable th = (Throwable) this.error;
        Helpers.logError(this.activity.getLogger(), th, null, 30);
        return VoidValue.INSTANCE;
    }
}
