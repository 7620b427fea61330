/*
 * Suspends for one second, ending early if the coroutine is cancelled.
 */
package app.navigation

import kotlinx.coroutines.delay

class DelayStep {
    suspend fun run() {
        delay(1000L)
    }
}
