package app.consent

import android.app.Activity
import android.content.Context
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/** A consent form that UMP could not load; carries UMP's error code and message. */
class ConsentFormException(val formError: FormError) : Exception("${formError.errorCode}: ${formError.message}")

/**
 * Loads the UMP consent form, suspending until UMP answers; a failure (for example when no form is
 * required) throws ConsentFormException.
 */
suspend fun awaitConsentForm(context: Context): ConsentForm = suspendCancellableCoroutine { continuation ->
    UserMessagingPlatform.loadConsentForm(
        context,
        { form -> if (continuation.isActive) continuation.resume(form) },
        { error -> if (continuation.isActive) continuation.resumeWithException(ConsentFormException(error)) },
    )
}

/**
 * Asks UMP to update the consent information, suspending until UMP answers; a failure throws
 * ConsentFormException.
 */
suspend fun requestConsentInfoUpdate(consentInfo: ConsentInformation, activity: Activity): Unit =
    suspendCancellableCoroutine { continuation ->
        consentInfo.requestConsentInfoUpdate(
            activity,
            ConsentRequestParameters.Builder().build(),
            { if (continuation.isActive) continuation.resume(Unit) },
            { error -> if (continuation.isActive) continuation.resumeWithException(ConsentFormException(error)) },
        )
    }

/** Shows the form and suspends until it is dismissed; a dismissal with an error is a failure. */
suspend fun showConsentForm(activity: Activity, form: ConsentForm): Result<Unit> =
    suspendCancellableCoroutine { continuation ->
        form.show(activity) { error ->
            if (continuation.isActive) {
                continuation.resume(if (error == null) Result.success(Unit) else Result.failure(ConsentFormException(error)))
            }
        }
    }
