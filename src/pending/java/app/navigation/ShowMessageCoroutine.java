package app.navigation;

import android.content.Context;

/**
 * Shows each emitted message string through the fragment's context.
 */
public final class ShowMessageCoroutine extends q7.h_2 implements v7.o_2 {

    public final NavFragment fragment;
    public Object message;

    public ShowMessageCoroutine(NavFragment fragment, o7.d_2 completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Object m(Object message, Object completion) {
        ShowMessageCoroutine coroutine = (ShowMessageCoroutine) s((String) message, (o7.d_2) completion);
        l7.t unit = l7.t.a;
        coroutine.w(unit);
        return unit;
    }

    @Override
    public final o7.d_2 s(Object message, o7.d_2 completion) {
        // A new instance per message keeps message separate between emissions.
        ShowMessageCoroutine coroutine = new ShowMessageCoroutine(this.fragment, completion);
        coroutine.message = message;
        return coroutine;
    }

    @Override
    public final Object w(Object $result) {
        p7.a_2 coroutineState = p7.a_2.COROUTINE_SUSPENDED;
        h4.a_2.y1($result);

        String message = (String) this.message;
        Context context = this.fragment.D();
        // When D() returns null, the message is dropped rather than queued.
        if (context != null) {
            h4.a_2.N(context, message, null, 14);
        }
        return l7.t.a;
    }
}
