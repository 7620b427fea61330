package app.consent

import android.app.Activity
import android.util.Log
import forms.ConsentForms

internal class ConsentInfoUpdater(
    private val manager: ConsentHelper,
    private val onComplete: () -> Unit,
) : suspend (Activity) -> Unit {
    override suspend fun invoke(activity: Activity) {
        try {
            val consentInfo = manager.consentInfo
            val form = if (manager.enabled) manager.form else null
            ConsentForms.requestUpdate(consentInfo, activity, form?.code)
            manager.consentStatus.value = ConsentForms.toState(manager.consentInfo.consentStatus)
            // Reached only on success, so anything waiting on this stays pending when the update
            // fails.
            manager.pendingFormEvents.complete(null)
        } catch (e: ConsentException) {
            Log.d("ConsentHelper", "Can't update consent info", e)
        }

        // Runs after success or a ConsentException; any other exception skips it.
        onComplete()
    }
}
