package app.core;

import app.functions.NoArgFunction;
import app.ui.dispatch.TransitionBase;
import app.ui.dispatch.TransitionHandle;

/**
 * Only stores an action, its handle and a kind code.
 */
public final class TransitionConfig extends TransitionBase {
    public final int kind;
    public final NoArgFunction action;
    public final TransitionHandle target;

    public TransitionConfig(NoArgFunction action, TransitionHandle target, int kind) {
        this.kind = kind;
        this.action = action;
        this.target = target;
        super();
    }
}
