/*
 * Decides whether a review prompt is due. If it is, this requests a ReviewInfo and posts the
 * review flow to the owner's activity actions; otherwise it fires the fallback events when they
 * are enabled. A stored time of 0 means none has been saved yet, so the first prompt is scheduled
 * minTimeout ahead.
 */
package app.review

import app.util.fire
import app.core.post
import app.review.requestReview
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import java.util.concurrent.CancellationException

suspend fun waitForReview(minTimeout: Long, maxTimeout: Long, owner: ReviewOwner) {
    // No review time stored yet: schedule the first one
    if (withContext(Dispatchers.IO) { owner.loadNextReviewTime() } == 0L) {
        owner.scheduleNextReview(minTimeout)
    }

    val now = System.currentTimeMillis()
    if (now <= withContext(Dispatchers.IO) { owner.loadNextReviewTime() }) {
        return
    }

    // Request a new ReviewInfo instance
    val result = runCatching { owner.reviewManager.requestReview() }
    val error = result.exceptionOrNull()
    // Cancellation is rethrown so that runCatching does not swallow it.
    if (error != null && error is CancellationException) {
        throw error
    }
    val reviewInfo = result.getOrNull()
    yield()

    if (reviewInfo != null) {
        // Launch the review / rating flow
        owner.activityActions.post { activity -> startReviewFlow(activity, reviewInfo, owner) }
    } else if (owner.fallbackEnabled) {
        owner.fallbackEvents.fire()
    }
    // After any attempt, the next prompt moves maxTimeout ahead.
    owner.scheduleNextReview(maxTimeout)
}
