package app.note

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SaveSuspendAction(
    private val owner: NoteEditorViewModel,
    private val source: NoteState,
) {
    suspend operator fun invoke() {
        // The event target is read before the save starts, not after it finishes.
        val target = owner.saveEvent
        val result = withContext(Dispatchers.Default) {
            saveNoteState(source)
        }
        h4.a_2.h0(target, result)
    }
}
