package feedback

import androidx.activity.ComponentActivity
import app.banner.BannerState
import app.coroutine.SuspendLambdaState
import app.dictionary.AdHelper
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn

/**
 * Runs the AdMob banner view of the banner layout in scope: on every change of consent or of the
 * ad-removal purchase, AdManager.initialize decides, and the view loads an ad (Success), is hidden
 * and destroyed (Purchased), or is left as it is (NoConsent) — SuspendLambdaState variant 4.
 */
class FeedbackHolder(
    scope: CoroutineScope,
    activity: ComponentActivity,
    adHelper: AdHelper,
    adView: AdView,
) {
    private val bannerState = BannerState()

    /** Whether the AdMob view holds a loaded ad; the house banner shows while it is false. */
    val shownState: StateFlow<Boolean> = bannerState.adLoaded

    init {
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                bannerState.adLoaded.value = true
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                bannerState.adLoaded.value = false
            }
        }
        val manager = adHelper.adManager
        @Suppress("UNCHECKED_CAST")
        val loadStep = SuspendLambdaState(manager, adView, bannerState, null) as suspend (Boolean, Boolean) -> Unit
        combine(manager.consentManager, manager.removeAdPurchased, loadStep).launchIn(scope)
    }
}
