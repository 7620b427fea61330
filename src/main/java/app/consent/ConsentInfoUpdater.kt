/*
 * Refreshes consent info for the activity, then publishes the new status and signals
 * pendingFormEvents; a ConsentFormException is logged and skips both steps.
 */
package app.consent

import android.app.Activity
import android.util.Log
import app.core.signal

internal class ConsentInfoUpdater(
    private val manager: ConsentHelper,
    private val onComplete: () -> Unit,
) : suspend (Activity) -> Unit {
    override suspend fun invoke(activity: Activity) {
        try {
            val consentInfo = manager.consentInfo
            requestConsentInfoUpdate(consentInfo, activity)
            manager.consentStatus.value = consentStatusOf(manager.consentInfo.consentStatus)
            manager.pendingFormEvents.signal()
        } catch (e: ConsentFormException) {
            Log.d("ConsentHelper", "Can't update consent info", e)
        }

        // This runs both after success and after a ConsentFormException, so callers are notified
        // either way; other exceptions skip it.
        onComplete()
    }
}
