/*
 * Observes the note's stored flow through a StateFlowWrapper and collects it with a
 * GuardedCollector bound to the view model.
 */
package app.note

import app.notes.Note

class EntryFetcher(
    private val viewModel: NoteEditorViewModel,
    private val note: Note
) {
    suspend fun fetch() {
        val flow = StateFlowWrapper(viewModel.repo.observeNote(note.noteId), 2)
        flow.collect(GuardedCollector(5, viewModel))
    }
}
