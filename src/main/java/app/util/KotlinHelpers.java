// Stands for kotlin.jvm.internal.Intrinsics checks and kotlinx.coroutines.launch (CoroutineScope.launch with Kotlin's default-argument mask).
package app.util;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Only static methods; every call passes straight to the Kotlin library, so no state is kept here.
 */
public final class KotlinHelpers {
    private KotlinHelpers() {
    }

    /** Intrinsics.areEqual */
    public static boolean areEqual(Object first, Object second) {
        // Equality that accepts nulls, so two nulls compare true and a single null compares false.
        return Intrinsics.areEqual(first, second);
    }

    /** Intrinsics.checkNotNull */
    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** Intrinsics.checkNotNullExpressionValue */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Intrinsics.checkNotNullParameter */
    public static void checkNotNullParameter(Object value, String paramName) {
        // Throws when value is null, with paramName in the message.
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /**
     * kotlinx.coroutines.launch; mask bit 0 defaults the context (EmptyCoroutineContext), bit 1 the start
     * (CoroutineStart.DEFAULT).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Job launch(CoroutineScope scope, CoroutineContext context, Object start, Function2 block, int mask) {
        // The context falls back to EmptyCoroutineContext when bit 0 of mask is set or context is
        // null. For example, mask 3 sets both bits, so context and start are both ignored and the
        // defaults apply.
        CoroutineContext ctx = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        // Any start that is not a CoroutineStart, null included, is treated as if bit 1 were set,
        // so it becomes CoroutineStart.DEFAULT.
        CoroutineStart st = (mask & 2) != 0 || !(start instanceof CoroutineStart) ? CoroutineStart.DEFAULT : (CoroutineStart) start;
        // block is the coroutine body, and the job starts in scope's context with ctx added.
        return BuildersKt.launch(scope, ctx, st, block);
    }
}
