// Shrinker bag n5.c_2: kotlin.jvm.internal.Intrinsics checks plus listOf and launch with defaults.
package n5;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

// Not final, with the implicit public constructor: some first-commit classes still extend this
// name (see /tmp/names/decisions.md for what each of them stands on).
public class c_2 {

    /** Intrinsics.checkNotNullParameter. */
    public static void r(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    /** Intrinsics.checkNotNullExpressionValue. */
    public static void q(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Intrinsics.checkNotNull. */
    public static void o(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** Intrinsics.areEqual. */
    public static boolean f(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** String concatenation with the operands reversed: U(suffix, prefix) is prefix + suffix. */
    public static String U(String suffix, String prefix) {
        return Intrinsics.stringPlus(prefix, suffix);
    }

    /** CollectionsKt.listOf(element): a one-element list. */
    public static <T> List<T> N(T element) {
        return CollectionsKt.listOf(element);
    }

    /**
     * BuildersKt.launch with Kotlin's default-argument mask: bit 0 set means the default context
     * (EmptyCoroutineContext), bit 1 the default start (CoroutineStart.DEFAULT); otherwise start is
     * the CoroutineStart ordinal.
     */
    public static Job M(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        CoroutineContext ctx = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart coroutineStart = (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start];
        return BuildersKt.launch(scope, ctx, coroutineStart, block);
    }
}
