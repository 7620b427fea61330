package app.navigation

import coroutines.bridge.x_2
import h4.a_2
import app.notes.NotesRepositoryImpl
import r9.NoteSelection

suspend fun EmitResultsCoroutine(
  state: NavStateHolder,
  ids: Set<Long>,
) {
  // s is invoked only inside ResultMapperCoroutine, not in this function.
  val s = (state.repo as NotesRepositoryImpl)
    .trashNotes(ids)
  a_2.h0(
    state.events,
    NoteSelection(
      ids.size,
      x_2.p0 { ResultMapperCoroutine(s, state) },
    )
  )
}
