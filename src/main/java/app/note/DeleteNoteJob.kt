package app.note

import kotlinx.coroutines.CoroutineScope

import app.util.fire
import kotlinx.coroutines.flow.MutableSharedFlow

class DeleteNoteJob(
    private val viewModel: NoteEditorViewModel,
    private val entryId: Long,
    private val completion: MutableSharedFlow<Unit>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            // removing is set before the delete, and completion fires only after deleteNotes
            // returns.
            removing = true
            repo.deleteNotes(ids = listOf(entryId))

            completion.fire()
        }
    }
}
