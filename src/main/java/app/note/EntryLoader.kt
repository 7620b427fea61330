/*
 * Writes one emitted editor state to the repository under the note's id, skipping only the first
 * emission when it still equals the starting state.
 */
package app.note

import app.notes.Note

class EntryLoader(
    private val note: Note,
    private val viewModel: NoteEditorViewModel,
    private val state: NoteState
) {
    suspend fun load(indexed: IndexedValue<NoteState>) {
        val index = indexed.index
        val current = indexed.value
        // Skip only the initial, unchanged state
        if (index > 0 || current != state) {
            // Example: index 0 equal to state saves nothing; index 0 with different text, or any
            // index above 0, calls updateNote.
            val repo = viewModel.repo
            repo.updateNote(current.title, current.text, note.noteId)
        }
    }
}
