package app.trash

import app.adapter.NotesResult as RemovedNotes
import app.notes.NotesRepositoryImpl
import app.util.Coroutines
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the repository action for the given notes; if it yields a callback,
 * clears the selection and posts a [RemovedNotes] event with the note count.
 */
class CountTrashCoroutine(
    private val controller: TrashViewModel,
    private val noteIds: Set<Long>
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val removeCallback = (controller.repo as NotesRepositoryImpl).restoreNotes(noteIds)
        // A null action means nothing is reported: the selection stays and no event is posted.
        val restoreCallback = controller.premiumHelper.gateOutcome(removeCallback) ?: return
        controller.clearSelection()
        Coroutines.post(
            controller.snackbarEvents,
            RemovedNotes(noteIds.size, @Suppress("UNCHECKED_CAST") (restoreCallback as suspend () -> Any?))
        )
    }
}
