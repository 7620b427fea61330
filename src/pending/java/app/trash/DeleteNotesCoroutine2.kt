package app.trash

import app.notes.NotesRepositoryImpl

class DeleteNotesCoroutine2(
    private val controller: TrashViewModel,
    private val noteIds: Set<Long>
) {
    /**
     * Requires repo to be a NotesRepositoryImpl; otherwise it throws ClassCastException.
     */
    suspend operator fun invoke() {
        (controller.repo as NotesRepositoryImpl).deleteNotes(noteIds)
    }
}
