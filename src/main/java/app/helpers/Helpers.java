// Stands for Kotlin stdlib / AndroidX helpers (Result.throwOnFailure, listOf(element), Lifecycle.coroutineScope).
package app.helpers;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleKt;

import java.util.List;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

/**
 * Java access points for Kotlin stdlib and AndroidX functions that are awkward to call from Java
 * directly.
 */
public final class Helpers {
    private Helpers() {
    }

    /** kotlin.ResultKt.throwOnFailure */
    public static void throwOnFailure(Object result) {
        // Expects a kotlin.Result boxed as Object; it rethrows the held exception on failure and
        // returns normally otherwise.
        ResultKt.throwOnFailure(result);
    }

    /** kotlin.collections.listOf(element) */
    public static <T> List<T> listOfOne(T element) {
        // Yields a one-element list that cannot be modified.
        return CollectionsKt.listOf(element);
    }

    /** Lifecycle.coroutineScope (androidx.lifecycle.LifecycleKt). */
    public static LifecycleCoroutineScopeImpl lifecycleScopeOf(Lifecycle lifecycle) {
        // The scope is tied to the lifecycle and cancelled when it is destroyed; the cast exposes
        // the implementation class to callers.
        return (LifecycleCoroutineScopeImpl) LifecycleKt.getCoroutineScope(lifecycle);
    }
}
