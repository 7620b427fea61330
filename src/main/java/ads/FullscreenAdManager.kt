package ads

import android.app.Activity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Loads and shows one kind of fullscreen ad (AdLoadAction: interstitials with showEvery 4, app-open
 * ads with 1): every showEvery-th show request shows the held ad, when no purchase removed ads and
 * at least delayTime seconds passed since the last one closed (ResumeTimestampListener); the next
 * ad is then loaded in scope.
 */
class FullscreenAdManager(
    private val scope: CoroutineScope,
    private val showEvery: Int,
    private val initialized: AtomicBoolean,
    private val lastRefreshTime: AtomicLong,
    private val removeAdPurchased: Flow<Boolean>,
    private val createAdRequest: suspend () -> AdRequest?,
    private val load: suspend (AdRequest) -> Any?,
) {
    @JvmField val fullscreenAdVisible = AtomicBoolean(false)
    @JvmField val lastCloseTimeMs = AtomicLong(0L)
    private var showRequests = 0
    private var loadedAd: Any? = null

    /** True when an ad was shown. */
    suspend fun showFullscreenAd(activity: Activity, delayTime: Int): Boolean {
        if (removeAdPurchased.first() || fullscreenAdVisible.get()) return false
        if (++showRequests % showEvery != 0) return false
        if (System.currentTimeMillis() - lastCloseTimeMs.get() < delayTime * 1000L) return false
        val ad = loadedAd
        if (ad == null) {
            scope.launch { showAdsRepeatedly(this@FullscreenAdManager, 0, 0) }
            return false
        }
        loadedAd = null
        fullscreenAdVisible.set(true)
        when (ad) {
            is InterstitialAd -> ad.setFullScreenContentCallback(ResumeTimestampListener(this)).also { ad.show(activity) }
            is AppOpenAd -> ad.setFullScreenContentCallback(ResumeTimestampListener(this)).also { ad.show(activity) }
        }
        scope.launch { showAdsRepeatedly(this@FullscreenAdManager, 0, 0) }
        return true
    }

    companion object {
        /**
         * Loads the next ad unless one is held: up to three tries from attempt, counting failed
         * ones; none while ads are off. True when an ad is held.
         */
        @JvmStatic
        suspend fun showAdsRepeatedly(owner: FullscreenAdManager, attempt: Int, failures: Int): Boolean {
            var tries = attempt
            var failed = failures
            while (owner.loadedAd == null && tries < 3) {
                tries++
                val request = owner.createAdRequest() ?: return false
                owner.initialized.set(true)
                owner.loadedAd = try {
                    owner.load(request)
                } catch (e: AdFailure) {
                    failed++
                    null
                }
            }
            if (owner.loadedAd != null) owner.lastRefreshTime.set(System.currentTimeMillis())
            return owner.loadedAd != null
        }
    }
}
