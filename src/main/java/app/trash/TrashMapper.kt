/*
 * Maps each TrashNotesModelState it receives to one downstream value and forwards it to the
 * wrapped collector; the constructor mode picks the mapping.
 */
package app.trash

import kotlinx.coroutines.flow.FlowCollector
import app.model.NoteItem
import app.notes.Note

// Mode 0 emits the note items, any other mode emits the selection state.
class TrashMapper(
    private val upstream: FlowCollector<Any?>,
    private val mode: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val state = value as TrashNotesModelState
                upstream.emit(
                    (state.notes as List<Note>).map {
                        // Each item is flagged selected only if its id is in selectionIds.
                        NoteItem(
                            state.textSize,
                            it.noteId,
                            it.title,
                            it.text,
                            state.selectionIds.contains(it.noteId)
                        )
                    }
                )
            }

            else -> {
                val state = value as TrashNotesModelState
                // The flag compares sizes: 5 notes with 3 selected gives SelectionState(3, true),
                // while 5 of 5 gives false.
                upstream.emit(
                    SelectionState(
                        state.selectionIds.size,
                        state.notes.size != state.selectionIds.size
                    )
                )
            }
        }
    }
}
