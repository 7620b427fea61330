/*
 * Suspend lambda that takes a string and copies it to the clipboard under the label "text", using
 * the fragment's context. create builds a new instance holding the string, and invoke runs the
 * body at once; since the body never suspends, invoke always returns Unit.
 */
package app.navigation;

import android.content.Context;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.util.UiActionsKt;

public final class ShowMessageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final NavFragment fragment;
    public Object message;

    public ShowMessageCoroutine(NavFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object message, Object completion) {
        // A non-string value fails this cast with ClassCastException before any instance is
        // created.
        ShowMessageCoroutine coroutine = (ShowMessageCoroutine) create((String) message, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object message, Continuation completion) {
        ShowMessageCoroutine coroutine = new ShowMessageCoroutine(this.fragment, completion);
        coroutine.message = message;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);

        String message = (String) this.message;
        // getContext returns null while the fragment is not attached to a host.
        Context context = this.fragment.getContext();
        // When getContext() returns null, the message is dropped rather than queued.
        if (context != null) {
            UiActionsKt.copyToClipboard(context, message, "text");
        }
        return Unit.INSTANCE;
    }
}
