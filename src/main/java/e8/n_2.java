// Shrinker bag e8.n_2: kotlin.text.StringsKt.isBlank.
package e8;

import kotlin.text.StringsKt;

public final class n_2 {

    private n_2() {
    }

    /** CharSequence.isBlank(): empty or whitespace only. */
    public static boolean U0(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
