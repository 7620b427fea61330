package app.note

import app.util.fire
import kotlinx.coroutines.flow.MutableSharedFlow

class CacheClearer(
    private val viewModel: NoteEditorViewModel,
    private val entryId: Long,
    private val completion: MutableSharedFlow<Unit>
) {
    suspend fun clear() {
        with(viewModel) {
            // saving is set before the delete, and completion fires only after deleteNotes
            // returns.
            saving = true
            repo.deleteNotes(entryIDs = listOf(entryId))

            completion.fire()
        }
    }
}
