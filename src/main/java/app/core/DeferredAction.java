/*
 * Deferred step that attaches a Snackbar to a view through SnackbarPresenter, passing the flag
 * along, and then shows it. It returns Unit.
 */
package app.core;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import com.google.android.material.snackbar.Snackbar;

public final class DeferredAction extends Lambda implements Function0 {
    public final SnackbarPresenter animator;
    public final Snackbar target;
    public final View view;
    public final boolean flag;

    public DeferredAction(SnackbarPresenter p, Snackbar p0, View p1, boolean flag) {
        super(0);
        this.animator = p;
        this.target = p0;
        this.view = p1;
        this.flag = flag;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Attaching comes before show(), so whatever placement attachSnackbar sets up is in place
        // when the snackbar appears.
        this.animator.attachSnackbar(this.target, this.view, this.flag);
        this.target.show();
        return Unit.INSTANCE;
    }
}
