package app.trash

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.coroutine.ValueStream
import app.flow.FlowUtils
import coroutines.bridge.DragHelperCallback
import coroutines.bridge.LaunchScope

class ObserveTrashCoroutine(
    private val notesFlow: ValueStream<TrashNotesModelState>,
    private val owner: LifecycleOwner,
    private val lifecycle: Lifecycle.State,
    private val state: TrashScreen
) {
    suspend operator fun invoke(coroutineScope: LaunchScope) {
        // Each value of notesFlow, passed through flowWithLifecycle with owner and state, goes to
        // UpdateNotesListCoroutine.
        FlowUtils.collect(DragHelperCallback.flowWithLifecycle(notesFlow, owner, lifecycle),
            UpdateNotesListCoroutine(null, state))
    }
}
