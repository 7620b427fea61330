package androidx.activity;

import app.functions.NoArgFunction;

public final class e_2 implements NoArgFunction {
    public final o_2 w;

    /**
     * Calls reportFullyDrawn on the activity and returns null.
     */
    public e_2(o_2 activity) {
        this.w = activity;
    }

    @Override
    public final Object invoke() {
        this.w.reportFullyDrawn();
        return null;
    }
}
