package app.consent

import app.core.signal

/**
 * Runs once a consent info update asked for by the user (kind 1, the GDPR settings item) has
 * ended: when no consent status could be had, the user is told that the form can't be shown.
 */
internal class ConsentCallback(
    private val manager: ConsentHelper,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (kind == 1 && manager.consentStatus.value == ConsentStatus.Unknown) manager.formEvents.signal()
    }
}
