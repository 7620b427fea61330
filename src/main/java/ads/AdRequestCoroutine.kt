package ads

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

suspend fun adRequestCoroutine(adRequest: AdRequest, manager: AdManager): Any? {
    val application = manager.application
    // Throws before any load starts when no test device id is set.
    val testDeviceId = checkNotNull(manager.testDeviceId)
    // Suspends until AdStateListener resumes the continuation with the result.
    return suspendCoroutine { continuation: Continuation<Any?> ->
        val listener = AdStateListener(continuation)
        // Start the ad load; the listener resumes the continuation
        // InterstitialAd.load rejects a null context or request and must be called on the main UI
        // thread. Depending on the SDK's flags the load runs on its background executor or inline;
        // the listener is attached before the request is sent, so no callback is missed, and a
        // RemoteException is only logged ("#007 Could not call remote method.").
        InterstitialAd.load(application, testDeviceId, adRequest, listener)
    }
}

/** adRequestCoroutine bound to its manager: the interstitial loader of FullscreenAdManager (AdLoadAction kind 0). */
class AdRequestCoroutine(
    private val manager: AdManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (AdRequest) -> Any? {
    override suspend fun invoke(adRequest: AdRequest): Any? = adRequestCoroutine(adRequest, manager)
}
