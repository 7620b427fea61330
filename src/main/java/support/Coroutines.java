// Stands for Kotlin stdlib helpers (Result.throwOnFailure).
package support;

import kotlin.ResultKt;

public final class Coroutines {
    private Coroutines() {
    }

    /** kotlin.ResultKt.throwOnFailure */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
