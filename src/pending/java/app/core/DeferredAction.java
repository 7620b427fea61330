package app.core;

import android.view.View;

import app.functions.NoArgFunction;
import app.lang.Unit;
import app.reflect.LambdaBase;
import app.ui.dispatch.TransitionHandle;

public final class DeferredAction extends LambdaBase implements NoArgFunction {
    public final SnackbarPresenter animator;
    public final TransitionHandle target;
    public final View view;
    public final boolean flag;

    /**
     * flag is passed on to attachSnackbar.
     */
    public DeferredAction(SnackbarPresenter p, TransitionHandle p0, View p1, boolean flag) {
        this.animator = p;
        this.target = p0;
        this.view = p1;
        this.flag = flag;
        super(0);
    }

    @Override // app.functions.NoArgFunction
    public final Object invoke() {
        // The snackbar is attached before show(). Swapping the two would show the handle before it
        // is attached.
        this.animator.attachSnackbar(this.target, this.view, this.flag);
        this.target.show();
        return Unit.INSTANCE;
    }
}
