/*
 * Trashes the given notes through the repository, then emits a result holding their count and a
 * deferred mapping step.
 */
package app.navigation

import app.notes.NotesRepositoryImpl
import app.adapter.NotesResult

suspend fun EmitResultsCoroutine(
  state: NavStateHolder,
  ids: Set<Long>,
) {
  val s = (state.repo as NotesRepositoryImpl)
    .trashNotes(ids)
  // The lambda only wraps ResultMapperCoroutine, so it runs when the lambda is invoked, not here.
  state.selectionEvents.tryEmit(
    NotesResult(
      ids.size,
      { ResultMapperCoroutine(s, state) },
    )
  )
}
