package app.trash

import kotlinx.coroutines.flow.FlowCollector
import app.model.NoteItem

// Mode 0 emits the note items, any other mode emits the selection state.
class TrashMapper(
    private val upstream: FlowCollector<Any?>,
    private val mode: Int
) : FlowCollector<Any?> {
    /**
     * Both modes require a TrashNotesModelState; anything else throws ClassCastException.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val state = value as TrashNotesModelState
                upstream.emit(
                    state.notes.map {
                        // Every item shares the state's textSize and is selected only if its id is
                        // in selectionIds.
                        NoteItem(
                            textSize = state.textSize,
                            id = it.noteId,
                            title = it.title,
                            description = it.text,
                            isSelected = state.selectionIds.contains(it.noteId)
                        )
                    }
                )
            }

            else -> {
                val state = value as TrashNotesModelState
                upstream.emit(
                    SelectionState(
                        selectedCount = state.selectionIds.size,
                        isSelectAllAvailable = state.notes.size != state.selectionIds.size
                    )
                )
            }
        }
    }
}
