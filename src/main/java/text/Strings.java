// Stands for kotlin.text.isBlank.
package text;

import kotlin.text.StringsKt;

public final class Strings {
    private Strings() {
    }

    /** kotlin.text.isBlank */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
