/*
 * Collects untyped screen states only while the lifecycle is at least minState, and passes each
 * one to a new NoteStatusUpdate for the editor.
 */
package app.note

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class ScreenStateCollector(
    private val flow: Flow<Any?>,
    private val owner: Lifecycle,
    private val minState: Lifecycle.State,
    private val screen: NoteEditor
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collection stops below minState and restarts when the state returns.
        flow.flowWithLifecycle(owner, minState)
            .collectLatest { NoteStatusUpdate(null, screen).invoke(it, null) }
    }
}
