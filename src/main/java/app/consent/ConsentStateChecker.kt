/*
 * Loads the consent form with true when the SDK reports one available; otherwise it posts a
 * consent info update.
 */
package app.consent

import app.core.post
import kotlinx.coroutines.CoroutineScope

internal class ConsentStateChecker(
    private val manager: ConsentHelper,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (manager.consentInfo.isConsentFormAvailable) {
            manager.loadConsentForm(true)
            return
        }

        // ConsentCallback runs once the update ends, whether it succeeded or threw
        // ConsentFormException.
        manager.resultFlow.post(ConsentInfoUpdater(manager, ConsentCallback(manager, 1)))
    }
}
