package app.navigation

import kotlinx.coroutines.withContext
import app.notes.NoteIdsSaver
import app.notes.NotesRepositoryImpl
import r9.NoteItem

suspend fun LoadIdsCoroutine(
  state: NavStateHolder,
  items: List<NoteItem>,
) {
  (state.repo as NotesRepositoryImpl).run {
    // Only the ids go to NoteIdsSaver, which runs on the repository's dispatcher.
    withContext(dispatcher, NoteIdsSaver(items.map { it.id }, null, this))
  }
}
