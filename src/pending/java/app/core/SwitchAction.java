package app.core;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.ui.dispatch.AdListener;
import app.ui.dispatch.AdTracker;
import app.ui.dispatch.TransitionHandle;

/**
 * Kind 0 takes a Boolean that registers or unregisters the handle listener with the AdTracker
 * instance. Other kinds dismiss with code 3.
 */
public final class SwitchAction extends Lambda implements Function1 {
    public final int kind;
    public final TransitionHandle target;

    public SwitchAction(TransitionHandle target, int i) {
        super(1);
        this.kind = i;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object result) {
        Unit unit = Unit.INSTANCE;
        int i = kind;
        TransitionHandle stats = (TransitionHandle) target;
        switch (i) {
            case 0:
                // A null result fails on unboxing.
                boolean z = ((Boolean) result).booleanValue();
                Intrinsics.checkNotNullParameter(stats, "<this>");
                AdListener adListener = stats.listener;
                if (z) {
                    // This runs on every call, so repeated true values register again.
                    AdTracker.getInstance().register(adListener);
                } else {
                    AdTracker.getInstance().unregister(adListener);
                }
                return unit;
            default:
                Intrinsics.checkNotNullParameter((View) result, "$this$swipeToDismissRelative");
                stats.dismiss(3);
                return unit;
        }
    }
}
