package billing

import android.app.Activity
import messages.MessageHost
import ru.babushkinanatoly.development.voicenotepad.R
import kotlin.coroutines.Continuation

/** The product's details could not be loaded: tells the user through the host's message controller. */
class BillingMessagesCollector(
    private val activity: Activity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(event: Any?) {
        (activity as MessageHost).messageController.showMessage(R.string.product_not_available)
    }
}
