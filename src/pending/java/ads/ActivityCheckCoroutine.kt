package ads

import android.app.Activity
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

suspend fun activityCheckCoroutine(activity: Activity, viewModel: AdManager, delayTime: Int) {
    // The cast throws if the holder stores another type.
    val manager = viewModel.bannerAdHolder.value as FullscreenAdManager
    if (manager.showFullscreenAd(activity, delayTime)) {
        // Waits one second only when showFullscreenAd returned true.
        withContext(NonCancellable) { delayCoroutine() }
    }
}
