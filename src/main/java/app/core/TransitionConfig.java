/*
 * Snackbar callback whose only behavior is running its Function0 when the snackbar is dismissed,
 * whatever the dismiss event. The kind and target fields are stored alongside the action.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

public final class TransitionConfig extends BaseTransientBottomBar.BaseCallback<Snackbar> {
    public final int kind;
    public final Function0 action;
    public final Snackbar target;

    public TransitionConfig(Function0 action, Snackbar target, int kind) {
        super();
        this.kind = kind;
        this.action = action;
        this.target = target;
    }

    /** The action runs once the snackbar is dismissed, whatever dismissed it. */
    @Override
    public void onDismissed(Snackbar transientBottomBar, int event) {
        this.action.invoke();
    }
}
