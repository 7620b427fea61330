package app.billing

import androidx.fragment.app.FragmentActivity
import common.BannerState
import tech.dravalia.voicenotes.MainActivity
import kotlinx.coroutines.delay

class ToastDelayCoroutine(
    private val activity: FragmentActivity
) {
    /**
     * The activity must be MainActivity, or the cast throws; its banner area is shown.
     */
    suspend fun show() {
        (activity as MainActivity).viewModel.bannerState.value = BannerState(visible = true)
        // Suspends one second after showing the banner.
        delay(1000)
    }
}
