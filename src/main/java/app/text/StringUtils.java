// Stands for kotlin.text.isBlank.
package app.text;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    /** kotlin.text.isBlank */
    public static boolean isBlankText(CharSequence text) {
        // True for empty text or text made only of whitespace, e.g. " \t".
        return StringsKt.isBlank(text);
    }
}
