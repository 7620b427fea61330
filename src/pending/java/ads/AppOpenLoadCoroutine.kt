package ads

import f3.AdRequest
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine
import p3.a_2

suspend fun appOpenLoadCoroutine(adRequest: AdRequest, manager: AdManager): Any? {
    val application = manager.application
    // Throws before loading when unitId is null; AdRewardListener resumes the continuation.
    val unitId = checkNotNull(manager.unitId)
    return suspendCoroutine { continuation: Continuation<Any?> ->
        a_2
            .a(application, unitId, adRequest, AdRewardListener(continuation))
    }
}
