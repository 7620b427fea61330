package consent

import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import app.consent.ConsentHelper
import app.consent.ForcedConsentRefresher
import kotlin.coroutines.Continuation

/**
 * The consent information was updated and a form may be due: loads it, with a message if that
 * fails; the loaded form is shown when the activity is resumed (ConsentHelper.resultFlow).
 */
class ConsentFormCollector(
    private val activity: ComponentActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (Unit) -> Unit {
    override suspend fun invoke(event: Unit) {
        val manager = (activity as ConsentHost).adManager as ConsentHelper
        ForcedConsentRefresher(manager).invoke(activity.lifecycleScope)
    }
}
