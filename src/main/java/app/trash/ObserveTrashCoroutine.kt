/*
 * Collects trash note states into an UpdateNotesListCoroutine for the screen, after dropping nulls
 * and wrapping the flow with DragHelperCallback.flowWithLifecycle for the owner and lifecycle
 * state.
 */
package app.trash

import kotlinx.coroutines.flow.filterNotNull
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.flow.FlowUtils
import coroutines.bridge.DragHelperCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class ObserveTrashCoroutine(
    private val notesFlow: Flow<TrashNotesModelState>,
    private val owner: LifecycleOwner,
    private val lifecycle: Lifecycle.State,
    private val state: TrashScreen
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // Pairs with ObserveSelectionCoroutine: both observe TrashNotesModelState, but this one
        // feeds the notes list collector instead of the selection one.
        FlowUtils.collect(DragHelperCallback.flowWithLifecycle(notesFlow.filterNotNull(), owner, lifecycle),
            UpdateNotesListCoroutine(null, state))
    }
}
