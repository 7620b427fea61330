package app.consent

import com.google.android.ump.ConsentInformation

/**
 * The consent state the app works with: UMP's four statuses, plus Disabled when the app doesn't use
 * UMP (ConsentHelper built with enabled = false).
 */
enum class ConsentStatus {
    Disabled,
    Unknown,
    NotRequired,
    Required,
    Obtained,
}

/** Maps UMP's ConsentInformation.ConsentStatus int; a value UMP doesn't define counts as Unknown. */
fun consentStatusOf(status: Int): ConsentStatus = when (status) {
    ConsentInformation.ConsentStatus.NOT_REQUIRED -> ConsentStatus.NotRequired
    ConsentInformation.ConsentStatus.REQUIRED -> ConsentStatus.Required
    ConsentInformation.ConsentStatus.OBTAINED -> ConsentStatus.Obtained
    else -> ConsentStatus.Unknown
}
