/*
 * Repeatedly posts consent info updates while removeAdPurchased reads false, waiting longer each
 * round and stopping after ten rounds.
 */
package app.consent

import app.core.post
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

internal class ConsentRetryLoop(
    private val manager: ConsentHelper,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Up to ten attempts, waiting longer after each one
        var attempt = 0
        while (true) {
            // The flag is read again each round, so a purchase made mid-loop stops further posts
            // but not the remaining waits.
            if (!manager.removeAdPurchased.first()) {
                // The empty callback means nothing runs after this update finishes.
                manager.resultFlow.post(ConsentInfoUpdater(manager) {})
            }

            // Waits are 10s, then 30s, 60s, up to 270s for attempt 9, which makes 1360s before the
            // loop returns.
            val delayDuration = if (attempt == 0) {
                10.seconds
            } else {
                30.seconds * attempt
            }
            delay(delayDuration)

            attempt++
            if (attempt >= 10) {
                return
            }
        }
    }
}
