// Stands for kotlin.comparisons.compareValues and kotlin.collections.mapCapacity.
package app.compare;

import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;

public final class CompareUtils {
    private CompareUtils() {
    }

    /** kotlin.comparisons.compareValues (nulls first) */
    public static <T extends Comparable<?>> int compareValues(T a, T b) {
        // A null sorts before any non-null; two non-nulls use a's compareTo.
        return ComparisonsKt.compareValues(a, b);
    }

    /** kotlin.collections.mapCapacity */
    public static int mapCapacity(int expectedSize) {
        // The capacity keeps expectedSize entries under the 0.75 load factor, e.g. 12 gives 17.
        return MapsKt.mapCapacity(expectedSize);
    }
}
