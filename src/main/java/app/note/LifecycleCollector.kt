/*
 * Collects the flow only while the lifecycle is at least the given state, handing each value to a
 * HandlerCollectAction for the editor; collectLatest cancels unfinished handling when a newer
 * value arrives.
 */
package app.note

import kotlinx.coroutines.CoroutineScope

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal class LifecycleCollector(
    private val flow: Flow<*>,
    private val lifecycle: Lifecycle,
    private val lifecycleState: Lifecycle.State,
    private val handler: NoteEditor,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val lifecycleFlow = flow.flowWithLifecycle(lifecycle, lifecycleState)
        val action = HandlerCollectAction(handler)
        lifecycleFlow.collectLatest(action)
    }
}
