package app.core;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.snackbar.Snackbar;

/**
 * Kind 0 takes a Boolean that registers or unregisters the handle listener with the AdTracker
 * instance. Other kinds dismiss with code 3.
 */
public final class SwitchAction extends Lambda implements Function1 {
    public final int kind;
    public final Snackbar target;

    /** The duration to go back to when the press ends (kind 0). */
    public int pausedDuration;

    public SwitchAction(Snackbar target, int i) {
        super(1);
        this.kind = i;
        this.target = target;
        this.pausedDuration = target.getDuration();
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object result) {
        Unit unit = Unit.INSTANCE;
        int i = kind;
        Snackbar stats = (Snackbar) target;
        switch (i) {
            case 0:
                // A null result fails on unboxing.
                boolean z = ((Boolean) result).booleanValue();
                Intrinsics.checkNotNullParameter(stats, "<this>");
                // SnackbarManager's pauseTimeout/restoreTimeoutIfPaused are not public; showing the
                // current snackbar again with another duration reschedules its timeout the same way.
                if (z) {
                    // Repeated true values pause again but keep the duration saved first.
                    if (stats.getDuration() != Snackbar.LENGTH_INDEFINITE) {
                        this.pausedDuration = stats.getDuration();
                    }
                    stats.setDuration(Snackbar.LENGTH_INDEFINITE).show();
                } else {
                    stats.setDuration(this.pausedDuration).show();
                }
                return unit;
            default:
                Intrinsics.checkNotNullParameter((View) result, "$this$swipeToDismissRelative");
                stats.dismiss();
                return unit;
        }
    }
}
