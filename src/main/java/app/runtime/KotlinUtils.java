// Stands for kotlin.io.closeFinally (Closeable.use) and kotlin.ranges.coerceIn.
package app.runtime;

import java.io.Closeable;

import kotlin.io.CloseableKt;
import kotlin.ranges.RangesKt;

/**
 * Static bridges that let Java code call two Kotlin standard-library functions.
 */
public final class KotlinUtils {
    /**
     * Private, so the class is never instantiated.
     */
    private KotlinUtils() {
    }

    /** kotlin.io.closeFinally */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        // With a non-null cause, a failure while closing is added to cause as suppressed; with a
        // null cause, it is thrown.
        CloseableKt.closeFinally(closeable, cause);
    }

    /** kotlin.ranges.coerceIn(Float, min, max) */
    public static float coerceIn(float value, float minimumValue, float maximumValue) {
        // For example, 5f in [0f, 3f] gives 3f; a minimum above the maximum throws
        // IllegalArgumentException.
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }
}
