package app.navigation;

import android.content.Context;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import app.util.UiActionsKt;

/**
 * Shows each emitted message string through the fragment's context.
 */
public final class ShowMessageCoroutine extends q7.h_2 implements Function2 {

    public final NavFragment fragment;
    public Object message;

    public ShowMessageCoroutine(NavFragment fragment, Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object message, Object completion) {
        ShowMessageCoroutine coroutine = (ShowMessageCoroutine) s((String) message, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.w(unit);
        return unit;
    }

    @Override
    public final Continuation s(Object message, Continuation completion) {
        // A new instance per message keeps message separate between emissions.
        ShowMessageCoroutine coroutine = new ShowMessageCoroutine(this.fragment, completion);
        coroutine.message = message;
        return coroutine;
    }

    @Override
    public final Object w(Object $result) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);

        String message = (String) this.message;
        Context context = this.fragment.getContext();
        // When getContext() returns null, the message is dropped rather than queued.
        if (context != null) {
            UiActionsKt.copyToClipboard(context, message, "text");
        }
        return Unit.INSTANCE;
    }
}
