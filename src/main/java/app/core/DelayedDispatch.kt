/*
 * Hands ObserverRegistryWait.awaitUntil a point time and a block that runs delayedInvoke.
 */
package app.core

@Suppress("NOTHING_TO_INLINE")
internal suspend inline fun delayedDispatch(
    signals: ObserverRegistry,
    uptimeMs: Long,
    delayMs: Long,
    noinline action: suspend () -> Unit,
) {
    // E.g. 1000 plus 250 gives 1250.
    val pointTime = uptimeMs + delayMs
    ObserverRegistryWait.awaitUntil(signals, pointTime) {
        delayedInvoke(action, delayMs)
    }
}
