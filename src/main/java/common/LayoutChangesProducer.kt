package common

import android.view.View
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlin.coroutines.Continuation

/**
 * Sends whether the view is visible after each of its layout changes, until the flow is closed.
 * With emitInitial the current visibility is sent first.
 */
class LayoutChangesProducer(
    private val view: View,
    private val emitInitial: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (ProducerScope<Boolean>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Boolean>) {
        if (emitInitial) scope.trySend(view.visibility == View.VISIBLE)
        val listener = View.OnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
            scope.trySend(v.visibility == View.VISIBLE)
        }
        view.addOnLayoutChangeListener(listener)
        scope.awaitClose { view.removeOnLayoutChangeListener(listener) }
    }
}
