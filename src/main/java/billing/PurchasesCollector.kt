package billing

import android.app.Activity
import kotlin.coroutines.Continuation

/** Runs each purchase step (e.g. the billing flow) with the activity, which must be resumed. */
class PurchasesCollector(
    private val activity: Activity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(step: Any?) {
        (step as suspend (Activity) -> Unit).invoke(activity)
    }
}
