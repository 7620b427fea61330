package app.trash

import app.model.RemovedNotes
import app.notes.NotesRepositoryImpl
import app.parcel.ParcelWriter
import app.util.Coroutines
import coroutines.bridge.DragHelperCallback

/**
 * Runs the repository action for the given notes; if it yields a callback,
 * clears the selection and posts a [RemovedNotes] event with the note count.
 */
class CountTrashCoroutine(
    private val controller: TrashViewModel,
    private val noteIds: Set<Long>
) {
    suspend operator fun invoke() {
        val removeCallback = (controller.repo as NotesRepositoryImpl).restoreNotes(noteIds)
        // A null action means nothing is reported: the selection stays and no event is posted.
        val restoreCallback = ParcelWriter.toAction(removeCallback, controller.premiumHelper) ?: return
        controller.clearSelection()
        Coroutines.post(
            controller.snackbarEvents,
            RemovedNotes(noteIds.size, DragHelperCallback.awaitAction(restoreCallback))
        )
    }
}
