// support.FlowObserver: starting a coroutine once a lifecycle reaches a state (whenStateAtLeast).
package support

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.whenStateAtLeast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

object FlowObserver {

    /**
     * Launches block in the lifecycle's scope (plus context), running while the lifecycle is at
     * least state (paused below it, cancelled when the lifecycle is destroyed).
     */
    @JvmStatic
    fun launchAtState(
        lifecycle: Lifecycle,
        state: Lifecycle.State,
        context: CoroutineContext,
        block: suspend CoroutineScope.() -> Unit,
    ): Job = lifecycle.coroutineScope.launch(context) {
        lifecycle.whenStateAtLeast(state, block)
    }
}
