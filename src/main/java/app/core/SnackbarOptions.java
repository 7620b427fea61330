package app.core;

import kotlin.jvm.functions.Function1;

/**
 * How a snackbar is made, as SnackbarPresenter.makeSnackbar takes it: delay before showing,
 * swipe to dismiss, anchor at once, and the configure block run on the new snackbar.
 */
public final class SnackbarOptions implements SnackbarLike {
    public final int delayMillis;
    public final boolean swipeable;
    public final boolean attachImmediately;
    public final Function1 configure;

    public SnackbarOptions(int delayMillis, boolean swipeable, boolean attachImmediately, Function1 configure) {
        this.delayMillis = delayMillis;
        this.swipeable = swipeable;
        this.attachImmediately = attachImmediately;
        this.configure = configure;
    }
}
