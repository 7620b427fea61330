package app.core;

import app.functions.OneArgFunction;

public final class DelegatingAction implements SnackbarLike {
    public final OneArgFunction callback;
    public final SnackbarOptions delegate;

    /**
     * callback is kept here. The other arguments go into a new SnackbarOptions.
     */
    public DelegatingAction(int value, boolean flag, boolean otherFlag, OneArgFunction action, OneArgFunction callback) {
        super();
        this.callback = callback;
        delegate = new SnackbarOptions(value, flag, otherFlag, action);
    }
}
