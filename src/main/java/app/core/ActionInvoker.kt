/*
 * Runs the suspending action once, in the caller's coroutine.
 */
package app.core

internal suspend fun invokeAction(action: suspend () -> Unit) {
    action()
}
