package app.note

import app.core.DelegatingAction
import app.util.fire

class CacheClearer(
    private val viewModel: NoteEditorViewModel,
    private val entryId: Long,
    private val completion: DelegatingAction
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
