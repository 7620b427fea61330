package app.review

import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/** Suspends until the task completes; a failed task throws its exception. */
suspend fun <T> Task<T>.await(): T = suspendCancellableCoroutine { cont ->
    addOnCompleteListener { task ->
        val e = task.exception
        if (e == null) cont.resume(task.result) else cont.resumeWithException(e)
    }
}

/** Asks Play for a ReviewInfo. */
suspend fun ReviewManager.requestReview(): ReviewInfo = requestReviewFlow().await()
