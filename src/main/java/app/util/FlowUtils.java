// Stands for kotlinx.coroutines.flow helpers (Flow.stateIn).
package app.util;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Only static methods, and the private constructor below means no instance is ever made.
 */
public final class FlowUtils {
    private FlowUtils() {
    }

    /** kotlinx.coroutines.flow.stateIn(scope, started, initialValue) */
    public static <T> StateFlow<T> toStateSource(Flow<? extends T> flow, CoroutineScope scope, SharingStarted started, T initialValue) {
        // The returned state holds initialValue until the source first emits; the source is
        // collected in scope, starting and stopping as started says.
        return FlowKt.stateIn(flow, scope, started, initialValue);
    }
}
