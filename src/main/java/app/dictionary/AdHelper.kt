package app.dictionary

import android.content.SharedPreferences
import androidx.activity.ComponentActivity
import ads.AdManager
import app.core.EventChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

/**
 * The ad settings MainActivity reads (as appSettings), over the app-wide AdManager.
 */
class AdHelper(
    val adManager: AdManager,
    val prefs: SharedPreferences,
) {
    /**
     * The banner's ad unit: AdManager's unit while ads are shown, null once ads are removed by a
     * purchase, which hides the banner (ads/BannerLayoutCoroutine).
     */
    fun bannerUnitId(): Flow<String?> = adManager.removeAdPurchased.map { purchased ->
        if (purchased) null else adManager.getAdUnitId()
    }

    /**
     * The interstitial ad unit: the id AdManager loads interstitials with (ads/AdRequestCoroutine),
     * null when none is set, which leaves interstitials off.
     */
    fun interstitialUnitId(): String? = adManager.testDeviceId

    /** How often the home banner was refreshed, kept in prefs (BannerController starts rotating at random past 10). */
    val counter: StateFlow<Int> get() = adManager.refreshCounter

    /** Whether ads are removed by a purchase; the house banner stays hidden while true. */
    fun flow(): Flow<Boolean> = adManager.removeAdPurchased

    /** Actions queued for the resumed activity (ads/AdDelayCoroutine runs them one at a time). */
    fun activityActions(): EventChannel<suspend (ComponentActivity) -> Unit> = adManager.consentState
}
