package app.core;

import kotlin.jvm.functions.Function0;
import app.ui.dispatch.TransitionBase;
import app.ui.dispatch.TransitionHandle;

/**
 * Only stores an action, its handle and a kind code.
 */
public final class TransitionConfig extends TransitionBase {
    public final int kind;
    public final Function0 action;
    public final TransitionHandle target;

    public TransitionConfig(Function0 action, TransitionHandle target, int kind) {
        super();
        this.kind = kind;
        this.action = action;
        this.target = target;
    }
}
