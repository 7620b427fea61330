package app.billing

import androidx.fragment.app.FragmentActivity
import app.banner.BannerAction
import app.ui.showBanner
import kotlinx.coroutines.delay

class ToastDelayCoroutine(
    private val activity: FragmentActivity
) {
    /**
     * The activity must implement ProductDialogHost, or the cast throws.
     */
    suspend fun show() {
        (activity as ProductDialogHost).bannerState.showBanner(0, BannerAction.SHOW)
        // Suspends one second after showing the banner.
        delay(1000)
    }
}
