// Shrinker bag d8.k_2: kotlin.collections.SetsKt minus / plus of one element.
package d8;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class k_2 {

    private k_2() {
    }

    /** Set - element (SetsKt.minus): a new set without element. */
    public static <T> Set<T> j2(Set<? extends T> set, T element) {
        return SetsKt.minus(set, element);
    }

    /** Set + element (SetsKt.plus): a new set with element added. */
    public static <T> Set<T> k2(Set<? extends T> set, T element) {
        return SetsKt.plus(set, element);
    }
}
