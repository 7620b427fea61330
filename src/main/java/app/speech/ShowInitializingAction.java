/*
 * Shows the speech "initializing" message as a toast on the given activity. This two-argument
 * suspend block takes a Unit signal, and each call shows the toast once and finishes without
 * suspending.
 */
package app.speech;

import app.core.ContextUtils;
import app.util.Coroutines;

import ru.babushkinanatoly.development.voicenotepad.R;
import androidx.fragment.app.FragmentActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ShowInitializingAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FragmentActivity fragment;

    public ShowInitializingAction(FragmentActivity fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each invocation builds a fresh instance through create and runs it right away, using the
        // signal only for its cast to Unit.
        ShowInitializingAction action = (ShowInitializingAction) this.create((Unit) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // create keeps only the activity; the incoming value is not stored anywhere.
        return new ShowInitializingAction(this.fragment, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Coroutines.throwOnFailure(result);
        ContextUtils.showToastRes(fragment, R.string.af_tts_initializing, false);
        return Unit.INSTANCE;
    }
}
