// Stands for kotlin.coroutines.CoroutineContext.plus.
package app.support;

import kotlin.coroutines.CoroutineContext;

/**
 * Holds only a static helper and is never instantiated.
 */
public final class ContextOps {
    private ContextOps() {
    }

    /** CoroutineContext.plus */
    public static CoroutineContext plus(CoroutineContext context, CoroutineContext other) {
        // Elements of other replace any elements of context with the same key.
        return context.plus(other);
    }
}
