package ads

import android.app.Activity
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

suspend fun activityCheckCoroutine(activity: Activity, viewModel: AdManager, delayTime: Int) {
    // The interstitial manager (AdLoadAction kind 0), built on first use.
    val manager = viewModel.fullscreenAdHolder.value
    if (manager.showFullscreenAd(activity, delayTime)) {
        // Waits one second only when showFullscreenAd returned true.
        withContext(NonCancellable) { delayCoroutine() }
    }
}
