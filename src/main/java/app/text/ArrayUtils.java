// Stands for kotlin.collections.listOfNotNull(vararg) (ArraysKt.filterNotNullTo an ArrayList).
package app.text;

import java.util.ArrayList;

import kotlin.collections.ArraysKt;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** kotlin.collections.listOfNotNull(vararg): the array's non-null elements, in order. */
    @SafeVarargs
    public static <T> ArrayList<T> toList(T... elements) {
        return ArraysKt.filterNotNullTo(elements, new ArrayList<T>());
    }
}
