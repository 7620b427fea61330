package app.navigation

import h4.a_2
import app.notes.NotesRepositoryImpl
import app.adapter.NotesResult

suspend fun EmitResultsCoroutine(
  state: NavStateHolder,
  ids: Set<Long>,
) {
  // s is invoked only inside ResultMapperCoroutine, not in this function.
  val s = (state.repo as NotesRepositoryImpl)
    .trashNotes(ids)
  a_2.h0(
    state.selectionEvents,
    NotesResult(
      ids.size,
      { ResultMapperCoroutine(s, state) },
    )
  )
}
