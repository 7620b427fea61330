// Stands for kotlin.jvm.internal.Intrinsics.stringPlus (String + Any?).
package app.strings;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only a static helper; the private constructor keeps it from being instantiated.
 */
public final class Strings {
    private Strings() {
    }

    /** Intrinsics.stringPlus */
    public static String concat(String self, Object other) {
        // A null side shows as "null", e.g. concat(null, 5) gives "null5".
        return Intrinsics.stringPlus(self, other);
    }
}
