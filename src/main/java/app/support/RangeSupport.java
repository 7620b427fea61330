// Stands for kotlin.ranges.coerceIn(ClosedFloatingPointRange).
package app.support;

import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;

/**
 * Holds only a static helper and is never instantiated.
 */
public final class RangeSupport {
    private RangeSupport() {
    }

    /** kotlin.ranges.coerceIn(T, ClosedFloatingPointRange<T>) */
    public static <T extends Comparable<? super T>> T coerceIn(T value, ClosedFloatingPointRange<T> range) {
        // Compares with the range's own floating-point ordering, e.g. 5.0 in 0.0..1.0 gives 1.0;
        // an empty range throws IllegalArgumentException.
        return RangesKt.coerceIn(value, range);
    }
}
