/*
 * Repositions the new-note button on each position emission, collecting only while the lifecycle
 * is at least the given state.
 */
package app.navigation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import app.notes.NewNoteButtonPosition
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class ObserveNotesFlow(
    private val flow: Flow<NewNoteButtonPosition>,
    private val lifecycle: Lifecycle,
    private val state: Lifecycle.State,
    private val presenter: NotesPresenter
) {
    suspend fun run() {
        // collectLatest cancels an unfinished move when a newer position arrives.
        flow.flowWithLifecycle(lifecycle, state).collectLatest(NewNoteButtonAnimator(presenter)::run)
    }
}
