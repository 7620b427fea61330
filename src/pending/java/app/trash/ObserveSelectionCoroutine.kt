package app.trash

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.coroutine.ValueStream
import app.flow.FlowUtils
import coroutines.bridge.DragHelperCallback
import coroutines.bridge.LaunchScope

class ObserveSelectionCoroutine(
    private val selectionFlow: ValueStream<TrashNotesModelState>,
    private val owner: LifecycleOwner,
    private val lifecycle: Lifecycle.State,
    private val state: TrashScreen
) {
    suspend operator fun invoke(coroutineScope: LaunchScope) {
        // This works like the notes observer, but values go to UpdateSelectionCoroutine, which
        // drives the selection display instead of the list.
        FlowUtils.collect(DragHelperCallback.flowWithLifecycle(selectionFlow, owner, lifecycle),
            UpdateSelectionCoroutine(null, state))
    }
}
