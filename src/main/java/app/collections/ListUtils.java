// Stands for kotlin.collections helpers (toSet, toMutableList, sortedWith).
package app.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class ListUtils {
    private ListUtils() {
    }

    /** kotlin.collections.toSet */
    public static <T> Set<T> toSet(Iterable<? extends T> iterable) {
        // Duplicates are dropped and each element keeps the position of its first occurrence in
        // the iteration order.
        return CollectionsKt.toSet(iterable);
    }

    /** kotlin.collections.toMutableList(Collection): an ArrayList copy. */
    public static <T> ArrayList<T> toMutableList(Collection<? extends T> collection) {
        // The cast relies on Kotlin building an ArrayList here; changes to the result leave
        // collection untouched.
        return (ArrayList<T>) CollectionsKt.toMutableList(collection);
    }

    /** kotlin.collections.sortedWith */
    public static <T> List<T> sortedWith(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        // The sort is stable, so elements the comparator calls equal keep their input order, and
        // the input is not reordered.
        return CollectionsKt.sortedWith(iterable, comparator);
    }
}
