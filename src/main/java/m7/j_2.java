// Shrinker bag m7.j_2: kotlin.collections CollectionsKt.collectionSizeOrDefault.
package m7;

import kotlin.collections.CollectionsKt;

public final class j_2 {

    private j_2() {
    }

    /** The collection's size, or defaultSize for an Iterable that is not a Collection. */
    public static int W0(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
