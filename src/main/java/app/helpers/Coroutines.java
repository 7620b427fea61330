// Stands for Kotlin stdlib / AndroidX helpers (Result.throwOnFailure, setOf, Fragment.startActivity).
package app.helpers;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.util.Set;

import kotlin.ResultKt;
import kotlin.collections.SetsKt;

public final class Coroutines {
    private Coroutines() {
    }

    /** kotlin.ResultKt.throwOnFailure */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** kotlin.collections.setOf(vararg) */
    @SafeVarargs
    public static <T> Set<T> setOf(T... elements) {
        return SetsKt.setOf(elements);
    }

    /** Fragment.startActivity */
    public static void startActivity(Fragment fragment, Intent intent) {
        fragment.startActivity(intent);
    }
}
