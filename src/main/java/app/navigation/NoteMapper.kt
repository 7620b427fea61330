package app.navigation

import app.notes.Note
import kotlinx.coroutines.flow.FlowCollector
import app.model.NoteItem

/**
 * Преобразует состояние модели в состояние экрана и передаёт его дальше.
 */
class NoteMapper(
  val upstream: FlowCollector<NavUiState>,
) : FlowCollector<Any?> {

  override suspend fun emit(value: Any?) {
    val state = value as NavModelState
    val notes = state.visibleNotes as List<Note>
    val selected = state.selectionIds

    val items = notes.map {
      // A 5,000-character text keeps its first 2,000 characters, and a title keeps at most 1,000.
      val title = it.title.take(1_000)
      val text = it.text.take(2_000)
      NoteItem(
        state.textSize,
        it.noteId,
        title,
        text,
        it.noteId in selected,
      )
    }

    // Есть ли среди выбранных заметка с непустым заголовком или текстом
    val hasSelectedWithText = items.any {
      it.selected && (it.title.isNotBlank() || it.text.isNotBlank())
    }

    // With 3 notes and 3 selected ids, the fourth argument is false.
    upstream.emit(
      NavUiState(
        items,
        selected.size,
        state.searching,
        notes.size != selected.size,
        hasSelectedWithText,
        hasSelectedWithText,
      )
    )
  }

}
