/*
 * Runs as a suspend block that hands each value from a flow to a new TtsButtonUpdater built on the
 * editor, passing null for its other arguments.
 */
package app.note

import kotlinx.coroutines.CoroutineScope

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects [dataFlow] while [lifecycle] is at least in [minActiveState].
 */
class LifecycleFlowCollector(
    private val dataFlow: Flow<Any?>,
    private val lifecycle: Lifecycle,
    private val minActiveState: Lifecycle.State,
    private val editorState: NoteEditor
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // flowWithLifecycle cancels collection when the lifecycle falls below minActiveState and
        // restarts it on return, and collectLatest abandons work for a value once a newer one
        // arrives.
        dataFlow.flowWithLifecycle(lifecycle, minActiveState).collectLatest { value ->
            TtsButtonUpdater(null, editorState).invoke(value, null)
        }
    }
}
