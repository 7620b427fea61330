package ads

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

suspend fun appOpenLoadCoroutine(adRequest: AdRequest, manager: AdManager): Any? {
    val application = manager.application
    // Throws before loading when unitId is null; AdRewardListener resumes the continuation.
    val unitId = checkNotNull(manager.unitId)
    return suspendCoroutine { continuation: Continuation<Any?> ->
        AppOpenAd
            .load(application, unitId, adRequest, AdRewardListener(continuation))
    }
}
