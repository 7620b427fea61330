/*
 * Asks the view model's repository, cast to its concrete implementation, to delete the notes with
 * the given ids.
 */
package app.trash

import kotlinx.coroutines.CoroutineScope

import app.notes.NotesRepositoryImpl

class DeleteNotesCoroutine2(
    private val controller: TrashViewModel,
    private val noteIds: Set<Long>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (controller.repo as NotesRepositoryImpl).deleteNotes(noteIds)
    }
}
