/*
 * While the lifecycle is at least minState, collects new-note button positions and applies each
 * one to the editor layout through NoteBarLayoutUpdater.
 */
package app.note

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import app.notes.NewNoteButtonPosition as NotePosition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class PositionStateCollector(
    private val flow: Flow<NotePosition>,
    private val owner: Lifecycle,
    private val minState: Lifecycle.State,
    private val screen: NoteEditor
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest abandons a pending layout update once a newer position arrives.
        flow.flowWithLifecycle(owner, minState)
            .collectLatest(NoteBarLayoutUpdater(screen)::invoke)
    }
}
