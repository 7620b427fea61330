// Stands for kotlin.text.contains(CharSequence, CharSequence, ignoreCase).
package text;

import kotlin.text.StringsKt;

public final class ListItem {
    private ListItem() {
    }

    /** kotlin.text.contains(other, ignoreCase) */
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
