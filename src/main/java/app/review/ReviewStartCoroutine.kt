/*
 * Runs waitForReview each time the lifecycle reaches STARTED and cancels it when the lifecycle
 * falls below STARTED.
 */
package app.review

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun startReviewLoop(lifecycle: Lifecycle, minTimeout: Long, maxTimeout: Long, owner: ReviewOwner) {
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) { waitForReview(minTimeout, maxTimeout, owner) }
}
