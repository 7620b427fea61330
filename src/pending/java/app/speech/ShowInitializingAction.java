package app.speech;

import app.core.ContextUtils;
import app.util.Coroutines;

import ru.babushkinanatoly.development.voicenotepad.R;

/**
 * Shows the initializing toast once per emitted unit. The emitted value itself is never read.
 */
public final class ShowInitializingAction extends q7.h_2 implements v7.o_2 {
    public final androidx.fragment.app.d0_2 fragment;

    public ShowInitializingAction(androidx.fragment.app.d0_2 fragment, o7.d_2 completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public final Object m(Object p1, Object p2) {
        ShowInitializingAction action = (ShowInitializingAction) this.s((l7.t) p1, (o7.d_2) p2);
        l7.t unit = l7.t.a;
        action.w(unit);
        return unit;
    }

    @Override
    public final o7.d_2 s(Object value, o7.d_2 completion) {
        return new ShowInitializingAction(this.fragment, completion);
    }

    @Override
    public final Object w(Object result) {
        p7.a_2 suspended = p7.a_2.COROUTINE_SUSPENDED;
        Coroutines.throwOnFailure(result);
        ContextUtils.showToastRes(fragment, R.string.af_tts_initializing, false);
        return l7.t.a;
    }
}
