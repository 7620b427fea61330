/*
 * Holds a callback together with a SnackbarOptions built from the other constructor arguments. As
 * shown, it implements SnackbarLike without adding any methods.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class DelegatingAction implements SnackbarLike {
    public final Function1 callback;
    public final SnackbarOptions delegate;

    public DelegatingAction(int value, boolean flag, boolean otherFlag, Function1 action, Function1 callback) {
        super();
        this.callback = callback;
        delegate = new SnackbarOptions(value, flag, otherFlag, action);
    }
}
