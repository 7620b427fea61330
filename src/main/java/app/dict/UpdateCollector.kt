package app.dict

import android.util.Log
import app.update.UpdateCheck
import app.update.UpdateInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

/**
 * Suspend lambdas of the update flow; [kind] picks the one that runs:
 * 0 checks a (first, second) pair of strings against a set,
 * 1 and 2 forward a flow into the given collector,
 * 3 logs a flow error and cancels [scope].
 */
class UpdateCollector private constructor(
    private val kind: Int,
    private val scope: CoroutineScope?,
) : suspend (Any?, Any?) -> Any? {

    /**
     * Kinds 0 to 2 never read the scope, so this constructor leaves it null.
     */
    constructor(kind: Int) : this(kind, null)

    constructor(scope: CoroutineScope) : this(3, scope)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(first: Any?, second: Any?): Any? {
        // Any kind outside 0 to 2 takes the error branch.
        when (kind) {
            0 -> {
                val pair = first as Pair<String, String>
                val set = second as Set<*>
                // True only when the first string is non-blank, differs from the second, and the
                // set has entries; ("en", "en") with any set gives false.
                return !pair.first.isBlank() && pair.first != pair.second && set.isNotEmpty()
            }
            1 -> {
                val collector = first as FlowCollector<Any?>
                (second as UpdateInfo).state.collect(collector)
                return Unit
            }
            2 -> {
                val collector = first as FlowCollector<Boolean>
                val info = second as UpdateInfo?
                // Without update info there is nothing to check
                val updates: Flow<Boolean> = if (info != null) flow(UpdateCheck(info)) else flowOf(false)
                updates.collect(collector)
                return Unit
            }
            else -> {
                Log.d("UpdateHelper", "Update flow error", second as Throwable)
                // Cancelling the whole scope stops every collection it runs after one error.
                scope!!.cancel()
                return Unit
            }
        }
    }
}
