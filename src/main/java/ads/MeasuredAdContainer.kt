package ads

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Keeps one ad of the banner's measured size ready (AdManager.updateBannerSize gives the size).
 * AdCacheStoreJob loads it and stores it with its load time in lastAdLoad.
 */
internal class MeasuredAdContainer(private val manager: AdManager) {
    val mutex = Any()

    var lastAdLoad: Pair<AdView, Long>? = null

    /** An ad is held and was loaded less than an hour ago (AdMob serves a loaded ad for an hour). */
    val isAdFresh: Boolean
        get() = synchronized(mutex) {
            val load = lastAdLoad
            load != null && System.currentTimeMillis() - load.second < FRESH_MILLIS
        }

    /** Starts a load of this size unless a fresh ad is already held. */
    fun loadAdIfNeeded(width: Int, height: Int) {
        if (isAdFresh) return
        manager.scope.launch { AdCacheStoreJob(this@MeasuredAdContainer, width, height).invoke(this) }
    }

    companion object {
        private const val FRESH_MILLIS = 60 * 60 * 1000L

        /**
         * Loads one ad of width x height dp with the manager's ad unit, once initialize gave an
         * ad request; null when ads are off (Purchased, NoConsent) or the load fails.
         */
        suspend fun showAdsRepeatedly(cache: MeasuredAdContainer, width: Int, height: Int): AdView? {
            val state = cache.manager.initialize()
            if (state !is Success) return null
            val adView = AdView(cache.manager.application)
            adView.adUnitId = cache.manager.getAdUnitId()
            adView.setAdSize(AdSize(width, height))
            val loaded = suspendCancellableCoroutine { continuation ->
                adView.adListener = object : AdListener() {
                    override fun onAdLoaded() {
                        if (continuation.isActive) continuation.resume(true)
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        if (continuation.isActive) continuation.resume(false)
                    }
                }
                adView.loadAd(state.adRequest)
            }
            if (!loaded) adView.destroy()
            return if (loaded) adView else null
        }
    }
}
