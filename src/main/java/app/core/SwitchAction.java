package app.core;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.snackbar.Snackbar;

/**
 * Kind 0 takes whether the snackbar is pressed: a press keeps it shown, the release restores its
 * timeout. Other kinds dismiss it.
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
        Snackbar snackbar = target;
        switch (i) {
            case 0:
                // A null result fails on unboxing.
                boolean pressed = ((Boolean) result).booleanValue();
                Intrinsics.checkNotNullParameter(snackbar, "<this>");
                // SnackbarManager's pauseTimeout/restoreTimeoutIfPaused are not public; showing the
                // current snackbar again with another duration reschedules its timeout the same way.
                if (pressed) {
                    // Repeated true values pause again but keep the duration saved first.
                    if (snackbar.getDuration() != Snackbar.LENGTH_INDEFINITE) {
                        this.pausedDuration = snackbar.getDuration();
                    }
                    snackbar.setDuration(Snackbar.LENGTH_INDEFINITE).show();
                } else {
                    snackbar.setDuration(this.pausedDuration).show();
                }
                return unit;
            default:
                Intrinsics.checkNotNullParameter((View) result, "$this$swipeToDismissRelative");
                snackbar.dismiss();
                return unit;
        }
    }
}
