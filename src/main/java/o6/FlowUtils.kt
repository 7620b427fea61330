// o6.FlowUtils: waiting on a screen's state flow (kotlinx.coroutines.flow.first).
package o6

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first

object FlowUtils {

    /**
     * Suspends until the state holds a value (a stateIn state starts as null until its first
     * upstream value), i.e. until the screen's data has been loaded once.
     */
    @JvmStatic
    suspend fun awaitIdle(state: StateFlow<*>) {
        state.first { it != null }
    }
}
