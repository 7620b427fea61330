// Stands for kotlin.math.roundToInt.
package util;

import kotlin.math.MathKt;

public final class ThemeUtils {
    private ThemeUtils() {
    }

    /** kotlin.math.roundToInt(Float) */
    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }
}
