/*
 * Deletes all notes in a trash state snapshot by casting each entry to Note and passing their ids
 * to the repository.
 */
package app.trash

import app.notes.NotesRepositoryImpl
import kotlinx.coroutines.CoroutineScope

class DeleteSnapshotCoroutine(
    private val controller: TrashViewModel,
    private val snapshot: TrashNotesModelState
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        (controller.repo as NotesRepositoryImpl).deleteNotes(
            snapshot.notes.map { (it as app.notes.Note).noteId }
        )
    }
}
