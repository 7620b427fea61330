/*
 * Shows the given consent form on an activity and, on success, copies the SDK's current consent
 * status into the helper's state.
 */
package app.consent

import android.app.Activity
import kotlinx.coroutines.flow.first
import com.google.android.ump.ConsentForm

internal class ConsentFormShower(
    private val requireConsent: Boolean,
    private val manager: ConsentHelper,
    private val form: ConsentForm,
) : suspend (Activity) -> Unit {
    override suspend fun invoke(activity: Activity) {
        // Returns early when consent isn't required and the first removeAdPurchased value is true.
        if (!requireConsent && manager.removeAdPurchased.first()) {
            return
        }

        // A failed result leaves the stored status unchanged.
        if (showConsentForm(activity, form).isSuccess) {
            manager.consentStatus.value = consentStatusOf(manager.consentInfo.consentStatus)
        }
    }
}
