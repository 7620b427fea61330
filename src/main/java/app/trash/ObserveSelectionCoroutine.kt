/*
 * Drops null selection states, wraps the flow with DragHelperCallback.flowWithLifecycle using the
 * owner and lifecycle state, and collects it into an UpdateSelectionCoroutine created for the
 * screen.
 */
package app.trash

import kotlinx.coroutines.flow.filterNotNull
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.flow.FlowUtils
import coroutines.bridge.DragHelperCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class ObserveSelectionCoroutine(
    private val selectionFlow: Flow<TrashNotesModelState>,
    private val owner: LifecycleOwner,
    private val lifecycle: Lifecycle.State,
    private val state: TrashScreen
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // filterNotNull runs before the lifecycle wrapper, so the collector is never handed a null
        // state.
        FlowUtils.collect(DragHelperCallback.flowWithLifecycle(selectionFlow.filterNotNull(), owner, lifecycle),
            UpdateSelectionCoroutine(null, state))
    }
}
