// Stands for kotlin.collections helpers (singleOrNull, first).
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** kotlin.collections.singleOrNull(List) */
    public static <T> T singleOrNull(List<? extends T> list) {
        return CollectionsKt.singleOrNull(list);
    }

    /** kotlin.collections.first(List): the replay cache's value. */
    public static <T> T elementOf(List<? extends T> list) {
        return CollectionsKt.first(list);
    }
}
