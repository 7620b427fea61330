/*
 * Saves the editor's note state to the repository by passing each non-null state and its emission
 * index to a fresh EntryLoader.
 */
package app.note

import app.notes.Note
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.withIndex

class EntryFlowCollector(
    private val viewModel: NoteEditorViewModel,
    private val entry: Note,
    private val request: NoteState
) {
    suspend fun collect() {
        // collectLatest cancels a save still running when a newer state arrives, so only the
        // latest edit is guaranteed to finish.
        viewModel.noteState.filterNotNull().withIndex().collectLatest { indexed ->
            EntryLoader(entry, viewModel, request).load(indexed as IndexedValue<NoteState>)
        }
    }
}
