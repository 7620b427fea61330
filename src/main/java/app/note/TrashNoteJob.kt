/*
 * Calls the repository's trashNotes with a one-element id list and emits its result, wrapped in
 * NotesResult with code 1, on the redo event.
 */
package app.note

import kotlinx.coroutines.CoroutineScope

import app.adapter.NotesResult
import app.notes.NotesRepositoryImpl

internal class TrashNoteJob(
    private val owner: NoteEditorViewModel,
    private val id: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val collection = listOf(id)
        // The cast requires repo to be a NotesRepositoryImpl and throws otherwise.
        val load = (owner.repo as NotesRepositoryImpl).trashNotes(collection)
        owner.redoEvent.tryEmit(NotesResult(1, load))
    }
}
