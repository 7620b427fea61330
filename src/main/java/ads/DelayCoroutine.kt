/*
 * Suspends for one second; since delay is cancellable, cancellation ends it early.
 */
package ads

import kotlinx.coroutines.delay

suspend fun delayCoroutine() {
    delay(1000)
}
