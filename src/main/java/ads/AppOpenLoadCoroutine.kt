/*
 * Loads an app-open ad with the manager's application and unit id, and AppOpenLoadCoroutine
 * exposes that load as a suspend function of the request. Only the listener holds the
 * continuation, so the call returns once that listener resumes it.
 */
package ads

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

suspend fun appOpenLoadCoroutine(adRequest: AdRequest, manager: AdManager): Any? {
    val application = manager.application
    // Throws IllegalStateException when the unit id is null, before any load starts.
    val unitId = checkNotNull(manager.getAdUnitId())
    return suspendCoroutine { continuation: Continuation<Any?> ->
        AppOpenAd
            .load(application, unitId, adRequest, AdRewardListener(continuation))
    }
}

/** appOpenLoadCoroutine bound to its manager: the app-open loader of FullscreenAdManager (AdLoadAction kind 1). */
class AppOpenLoadCoroutine(
    private val manager: AdManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (AdRequest) -> Any? {
    override suspend fun invoke(adRequest: AdRequest): Any? = appOpenLoadCoroutine(adRequest, manager)
}
