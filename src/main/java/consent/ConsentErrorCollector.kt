package consent

import android.app.Activity
import common.showToast
import ru.babushkinanatoly.development.voicenotepad.R
import kotlin.coroutines.Continuation

/** The consent form could not be loaded or shown: tells the user. */
class ConsentErrorCollector(
    private val activity: Activity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (Unit) -> Unit {
    override suspend fun invoke(error: Unit) {
        activity.showToast(R.string.consent_form_error, false)
    }
}
