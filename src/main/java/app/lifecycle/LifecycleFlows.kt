// app.lifecycle.LifecycleFlows: collecting flows on a lifecycle (repeatOnLifecycle) and the
// lifecycle's event flow.
package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

object LifecycleFlows {

    /**
     * Collects flow while lifecycle is at least minActiveState (restarting on each return to it),
     * calling block per value, in the lifecycle's scope.
     */
    @JvmStatic
    fun <T> collectWhileAtLeast(flow: Flow<T>, lifecycle: Lifecycle, minActiveState: Lifecycle.State, block: suspend (T) -> Unit): Job =
        lifecycle.coroutineScope.launch {
            lifecycle.repeatOnLifecycle(minActiveState) {
                flow.collect { block(it) }
            }
        }

    /** As collectWhileAtLeast with STARTED. */
    @JvmStatic
    fun <T> collectWhileStarted(flow: Flow<T>, lifecycle: Lifecycle, block: suspend (T) -> Unit): Job =
        collectWhileAtLeast(flow, lifecycle, Lifecycle.State.STARTED, block)

    /** The events of owner's lifecycle as a flow (Lifecycle.eventFlow of lifecycle 2.7). */
    @JvmStatic
    fun eventFlow(owner: LifecycleOwner): Flow<Lifecycle.Event> = callbackFlow {
        val observer = LifecycleEventObserver { _, event -> trySend(event) }
        owner.lifecycle.addObserver(observer)
        awaitClose { owner.lifecycle.removeObserver(observer) }
    }
}
