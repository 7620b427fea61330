// Stands for kotlin.collections helpers (joinToString, getOrNull, toCollection, toList, collectionSizeOrDefault).
package app.collections;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /**
     * kotlin.collections.joinToString with Kotlin's default-argument mask over (separator, prefix, postfix,
     * limit, truncated, transform); limit and truncated are always defaulted here.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        // Bit 0 of mask defaults the separator to ", ": with mask 1 and prefix "[", the prefix is
        // kept but the separator passed in is ignored.
        CharSequence sep = (mask & 1) != 0 ? ", " : separator;
        // Bits 1 and 2 default prefix and postfix to empty; mask 7 turns [a, b] into "a, b".
        CharSequence pre = (mask & 2) != 0 ? "" : prefix;
        CharSequence post = (mask & 4) != 0 ? "" : postfix;
        // Bit 5 (value 32) drops transform, so elements are turned to strings directly; bits 3 and
        // 4, for limit and truncated, are never read.
        Function1 fn = (mask & 32) != 0 ? null : transform;
        // A limit of -1 means no limit, so "..." is never appended.
        return CollectionsKt.joinToString(iterable, sep, pre, post, -1, "...", fn);
    }

    /** kotlin.collections.getOrNull(List, index) */
    public static <T> T getOrNull(int index, List<? extends T> list) {
        // Takes its arguments in the reverse of Kotlin's order; gives null for an index below 0 or
        // at or above the size.
        return CollectionsKt.getOrNull(list, index);
    }

    /** kotlin.collections.toCollection */
    public static <T, C extends Collection<? super T>> C toCollection(Iterable<? extends T> iterable, C destination) {
        return CollectionsKt.toCollection(iterable, destination);
    }

    /** kotlin.collections.toList */
    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** kotlin.collections.collectionSizeOrDefault */
    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        // The size when iterable is a Collection, else defaultSize, which serves as a capacity
        // hint.
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
