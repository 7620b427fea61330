/*
 * Suspends the calling coroutine for one second, then returns.
 */
package app.note

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayCoroutine() {
    suspend fun invoke(scope: CoroutineScope) {
        delay(1000L)
    }
}
