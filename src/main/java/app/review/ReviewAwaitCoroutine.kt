package app.review

import android.app.Activity
import androidx.fragment.app.FragmentActivity

// Runs a posted review action against the given activity
suspend fun awaitReview(activity: FragmentActivity, action: suspend (Activity) -> Unit) {
    // Runs in the caller's coroutine, so exceptions from action propagate to the caller.
    action(activity)
}
