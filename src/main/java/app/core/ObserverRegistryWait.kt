// Waiting on an ObserverRegistry with a deadline.
package app.core

import android.os.SystemClock
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume

object ObserverRegistryWait {

    /**
     * Runs block once registry is released (its pending work done, as fragmentTransition waits) or
     * the uptime deadline (SystemClock.uptimeMillis based) has passed, whichever comes first.
     */
    @JvmStatic
    suspend fun awaitUntil(registry: ObserverRegistry, uptimeDeadline: Long, block: suspend () -> Unit) {
        val remaining = uptimeDeadline - SystemClock.uptimeMillis()
        if (registry.active && remaining > 0) {
            withTimeoutOrNull(remaining) {
                suspendCancellableCoroutine<Unit> { cont ->
                    registry.observers.add(cont)
                    cont.invokeOnCancellation { registry.observers.remove(cont) }
                }
            }
        }
        block()
    }
}
