/*
 * Shows the review flow for the activity through the owner's review manager and suspends until the
 * returned task completes.
 */
package app.review

import android.app.Activity
import com.google.android.play.core.review.ReviewInfo
import app.review.await

suspend fun launchReview(activity: Activity, reviewInfo: ReviewInfo, owner: ReviewOwner) {
    val reviewController = owner.reviewManager
    reviewController.launchReviewFlow(activity, reviewInfo).await()
}
