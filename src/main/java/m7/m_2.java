// Shrinker bag m7.m_2: kotlin.collections.CollectionsKt extension functions.
package m7;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class m_2 {

    private m_2() {
    }

    /** Iterable.contains(element). */
    public static <T> boolean Y0(Iterable<? extends T> iterable, T element) {
        return CollectionsKt.contains(iterable, element);
    }

    /** List.firstOrNull(). */
    public static <T> T a1(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** List.first(): throws NoSuchElementException on an empty list. */
    public static <T> T b1(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    /**
     * Iterable.joinToString(separator, prefix, postfix, transform = transform) with Kotlin's default
     * mask: bit 0 separator ", ", bit 1 prefix "", bit 2 postfix "", bit 5 no transform (limit and
     * truncated always keep their defaults).
     */
    public static <T> String e1(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1<? super T, ? extends CharSequence> transform, int mask) {
        CharSequence sep = (mask & 1) != 0 || separator == null ? ", " : separator;
        CharSequence pre = (mask & 2) != 0 || prefix == null ? "" : prefix;
        CharSequence post = (mask & 4) != 0 || postfix == null ? "" : postfix;
        Function1<? super T, ? extends CharSequence> fn = (mask & 32) != 0 ? null : transform;
        return CollectionsKt.joinToString(iterable, sep, pre, post, -1, "...", fn);
    }

    /** Collection + Iterable (CollectionsKt.plus): a new list, first then second. */
    public static <T> List<T> g1(Collection<? extends T> first, Iterable<? extends T> second) {
        return CollectionsKt.plus(first, second);
    }

    /** Iterable.reversed(). */
    public static <T> List<T> h1(Iterable<? extends T> iterable) {
        return CollectionsKt.reversed(iterable);
    }

    /** Collection.toMutableList(): an ArrayList copy. */
    public static <T> ArrayList<T> m1(Collection<? extends T> collection) {
        return (ArrayList<T>) CollectionsKt.toMutableList(collection);
    }

    /** Iterable.toSet(). */
    public static <T> Set<T> o1(Iterable<? extends T> iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
