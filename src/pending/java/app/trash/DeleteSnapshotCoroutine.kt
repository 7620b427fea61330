package app.trash

import app.notes.NotesRepositoryImpl

class DeleteSnapshotCoroutine(
    private val controller: TrashViewModel,
    private val snapshot: TrashNotesModelState
) {
    /**
     * Deletes every note in the snapshot, not only the selected ones.
     */
    suspend operator fun invoke() {
        (controller.repo as NotesRepositoryImpl).deleteNotes(
            snapshot.notes.map { it.noteId }
        )
    }
}
