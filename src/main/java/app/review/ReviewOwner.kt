package app.review

import android.app.Activity
import android.app.Application
import app.core.EventChannel
import kotlinx.coroutines.flow.MutableSharedFlow

/** What the review loop (waitForReview) needs from the in-app review service (ReviewManager). */
interface ReviewOwner {
    val context: Application
    val reviewManager: com.google.android.play.core.review.ReviewManager
    fun loadNextReviewTime(): Long
    fun scheduleNextReview(timeout: Long)

    /** Review flows waiting for an activity to run in. */
    val activityActions: EventChannel<suspend (Activity) -> Unit>

    /** The rate dialog may stand in when no review flow can be shown. */
    val fallbackEnabled: Boolean

    /** Fired when the rate dialog should be shown instead of the review flow. */
    val fallbackEvents: MutableSharedFlow<Unit>
}

/** The stored "show the rate dialog" flag; cleared once the user opens the store page. */
interface RatePrefs {
    var showRateDialog: Boolean
}

/** Host (activity or parent fragment) of the rate dialog. */
interface RateHost {
    fun ratePrefs(): Any?
}
