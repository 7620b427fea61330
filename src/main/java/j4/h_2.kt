// Shrinker bag j4.h_2: collecting flows on a lifecycle (repeatOnLifecycle), the lifecycle's event
// flow, and FragmentManager.commit (fragment-ktx).
package j4

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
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

object h_2 {

    /**
     * Collects flow while lifecycle is at least minActiveState (restarting on each return to it),
     * calling block per value, in the lifecycle's scope.
     */
    @JvmStatic
    fun <T> t(flow: Flow<T>, lifecycle: Lifecycle, minActiveState: Lifecycle.State, block: suspend (T) -> Unit): Job =
        lifecycle.coroutineScope.launch {
            lifecycle.repeatOnLifecycle(minActiveState) {
                flow.collect { block(it) }
            }
        }

    /** As t, on owner's lifecycle. */
    @JvmStatic
    fun <T> t(flow: Flow<T>, owner: LifecycleOwner, minActiveState: Lifecycle.State, block: suspend (T) -> Unit): Job =
        t(flow, owner.lifecycle, minActiveState, block)

    /** As t with STARTED. */
    @JvmStatic
    fun <T> w(flow: Flow<T>, lifecycle: Lifecycle, block: suspend (T) -> Unit): Job =
        t(flow, lifecycle, Lifecycle.State.STARTED, block)

    /** As t with STARTED, on owner's lifecycle. */
    @JvmStatic
    fun <T> w(flow: Flow<T>, owner: LifecycleOwner, block: suspend (T) -> Unit): Job =
        t(flow, owner.lifecycle, Lifecycle.State.STARTED, block)

    /** The events of owner's lifecycle as a flow (Lifecycle.eventFlow of lifecycle 2.7). */
    @JvmStatic
    fun C(owner: LifecycleOwner): Flow<Lifecycle.Event> = callbackFlow {
        val observer = LifecycleEventObserver { _, event -> trySend(event) }
        owner.lifecycle.addObserver(observer)
        awaitClose { owner.lifecycle.removeObserver(observer) }
    }

    /** FragmentManager.commit(allowStateLoss) { body() }. */
    @JvmStatic
    fun G(manager: FragmentManager, allowStateLoss: Boolean, body: (FragmentTransaction) -> Unit) {
        val transaction = manager.beginTransaction()
        body(transaction)
        if (allowStateLoss) transaction.commitAllowingStateLoss() else transaction.commit()
    }
}
