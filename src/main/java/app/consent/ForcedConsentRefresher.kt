/*
 * Asks the helper to load the consent form, passing true.
 */
package app.consent

import kotlinx.coroutines.CoroutineScope

internal class ForcedConsentRefresher(
    private val manager: ConsentHelper,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.loadConsentForm(true)
    }
}
