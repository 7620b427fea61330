/*
 * Launches the in-app review flow under NonCancellable, so cancelling the caller does not
 * interrupt it, and passes any Exception to the owner's context through rethrowIfDebuggable.
 */
package app.review

import android.app.Activity
import app.core.rethrowIfDebuggable
import com.google.android.play.core.review.ReviewInfo
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

suspend fun startReviewFlow(activity: Activity, reviewInfo: ReviewInfo, owner: ReviewOwner) {
    try {
        withContext(NonCancellable) { launchReview(activity, reviewInfo, owner) }
    } catch (e: Exception) {
        val ctx = owner.context
        ctx.rethrowIfDebuggable(e)
    }
}
