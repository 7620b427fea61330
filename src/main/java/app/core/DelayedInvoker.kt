/*
 * Runs the action, then suspends for delayMs afterwards, not before.
 */
package app.core

import kotlinx.coroutines.delay

internal suspend fun delayedInvoke(action: suspend () -> Unit, delayMs: Long) {
    action()
    delay(delayMs)
}
