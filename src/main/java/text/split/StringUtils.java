// Stands for kotlin.text.isBlank.
package text.split;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    /** kotlin.text.isBlank */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
