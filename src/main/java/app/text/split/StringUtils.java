// Stands for kotlin.text helpers (contentEquals, trim).
package app.text.split;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    /** kotlin.text.contentEquals(CharSequence, CharSequence) */
    public static boolean contentEquals(CharSequence a, CharSequence b) {
        // Compares chars only, so a String and a StringBuilder with equal content match; two nulls
        // are equal.
        return StringsKt.contentEquals(a, b);
    }

    /** kotlin.text.trim(CharSequence) */
    public static CharSequence trim(CharSequence text) {
        // Cuts leading and trailing chars for which isWhitespace holds, not String.trim's
        // everything-up-to-space rule.
        return StringsKt.trim(text);
    }
}
