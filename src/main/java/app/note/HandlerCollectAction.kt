package app.note

import androidx.core.view.isVisible

/**
 * Applies the open note's trashed flag (NoteEditorViewModel.noteFlow) to the editor: a trashed
 * note shows the trash toolbar (restore, delete forever) and the content overlay, whose tap says
 * the note can't be edited in the trash (NoteClickListener 3), and hides the mic.
 */
internal class HandlerCollectAction(
    private val editor: NoteEditor,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        // Null until the note is loaded.
        val trashed = value as Boolean? ?: return
        with(editor.binding) {
            noteToolbar.isVisible = !trashed
            noteTrashedToolbar.isVisible = trashed
            noteContentOverlay.isVisible = trashed
            noteVoiceInput.isVisible = !trashed
        }
    }
}
