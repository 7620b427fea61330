/*
 * Asks the helper to load the consent form, passing false.
 */
package app.consent

import kotlinx.coroutines.CoroutineScope

internal class ConsentRefresher(
    private val manager: ConsentHelper,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.loadConsentForm(false)
    }
}
