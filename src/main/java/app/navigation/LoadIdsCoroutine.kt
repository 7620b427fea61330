package app.navigation

import app.notes.NotesRepositoryImpl
import app.model.NoteItem

suspend fun LoadIdsCoroutine(
  state: NavStateHolder,
  items: List<NoteItem>,
) {
  // Only the ids go to the repository, which stores each one's index as its position.
  (state.repo as NotesRepositoryImpl).savePositions(items.map { it.id })
}
