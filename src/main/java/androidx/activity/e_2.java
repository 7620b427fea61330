/*
 * Function0 that calls reportFullyDrawn on the stored activity when invoked and returns null as
 * its result.
 */
package androidx.activity;

import kotlin.jvm.functions.Function0;

public final class e_2 implements Function0 {
    public final ComponentActivity w;

    public e_2(ComponentActivity activity) {
        this.w = activity;
    }

    @Override
    public final Object invoke() {
        this.w.reportFullyDrawn();
        return null;
    }
}
