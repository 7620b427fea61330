package app.consent

import android.content.Context
import com.google.android.ump.ConsentForm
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
