package app.note

import app.notes.Note
import app.welbetor.PipelineState
import kotlinx.coroutines.flow.FlowCollector

internal class GuardedCollector(
    private val mode: Int,
    private val delegate: Any,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Any mode outside 0 to 4 needs the delegate to be a NoteEditorViewModel, or the cast
        // throws.
        when (mode) {
            0 -> {
                // Passes on only false values
                if (!(value as Boolean)) {
                    (delegate as FlowCollector<Any?>).emit(value)
                }
            }
            1 -> {
                // Emits whether the title or the text has content
                val state = value as NoteState
                // Whitespace alone counts as blank: title "  " with text "\n" emits false, while
                // title "a" emits true.
                val canSave = !(state.title.isBlank() && state.text.isBlank())
                (delegate as FlowCollector<Any?>).emit(canSave)
            }
            2 -> {
                // Passes on only missing notes
                if ((value as Note?) == null) {
                    (delegate as FlowCollector<Any?>).emit(value)
                }
            }
            3 -> {
                // Emits the note id of present states
                val state = value as NoteState?
                val noteId = state?.noteId
                // A null state and a state with a null noteId are both dropped.
                if (noteId != null) {
                    (delegate as FlowCollector<Any?>).emit(noteId)
                }
            }
            4 -> {
                // Emits the trashed value of present notes
                val note = value as Note?
                val trashed = note?.trashed
                if (trashed != null) {
                    (delegate as FlowCollector<Any?>).emit(trashed)
                }
            }
            6 -> {
                // Emits the recognition status (null while idle) of the dictation pipeline's state
                val state = value as PipelineState
                (delegate as FlowCollector<Any?>).emit(state.status)
            }
            else -> {
                // Fires the text event while the editor is not loaded
                val note = value as Note?
                val viewModel = delegate as NoteEditorViewModel
                // Once the note is being trashed or deleted, later values are ignored; the note
                // itself is never read.
                if (viewModel.removing) return
                viewModel.textEvent.tryEmit(Unit)
            }
        }
    }
}
