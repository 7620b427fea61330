// Stands for kotlin.collections.collectionSizeOrDefault.
package app.collections;

import kotlin.collections.CollectionsKt;

public final class IterableUtils {
    private IterableUtils() {
    }

    /** kotlin.collections.collectionSizeOrDefault */
    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        // Kotlin returns the size when iterable is a Collection and defaultSize otherwise, so
        // callers can presize without iterating.
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
