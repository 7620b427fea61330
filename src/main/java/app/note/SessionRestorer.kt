/*
 * Loads the note to edit, creating a new one when no id is given, and publishes its state to the
 * view model. It then starts two concurrent coroutines in the given scope, one saving edits and
 * one observing the stored note.
 */
package app.note

import android.os.Bundle
import app.notes.Note
import app.notes.SettingsRepository
import app.billing.Result as LoadResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class SessionRestorer(
    private val entryId: Long?,
    private val viewModel: NoteEditorViewModel,
    private val savedState: Bundle?,
    private val repository: SettingsRepository
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repo = viewModel.repo

        // Without an explicit id, fall back to the id of the saved entry
        val idToLoad: Long? = if (entryId != null) {
            entryId
        } else {
            // A Failure result leaves the id null, which leads to the titleEvent exit below.
            val result = repo.createNote()
            val saved: Note? = when (result) {
                is LoadResult.Success -> result.value
                is LoadResult.Failure -> null
            }
            saved?.noteId
        }

        val entry: Note? = if (idToLoad == null) null else repo.getNote(noteId = idToLoad)

        // A missing or uncreated note emits titleEvent and returns before any state is set or
        // coroutines start.
        if (entry == null) {
            viewModel.titleEvent.tryEmit(Unit)
            return
        }

        val state = NoteState(entry.noteId, entry.title, entry.text)
            .also { viewModel.noteState.value = it }

        // moveEvent fires only on a fresh start without a saved bundle, for a new note, when the
        // stored setting is true.
        if (savedState == null && viewModel.isNewNote && repository.settingsStore.first() as Boolean) {
            viewModel.moveEvent.tryEmit(Unit)
        }

        scope.launch {
            EntryFlowCollector(viewModel, entry, state).collect()
        }

        scope.launch {
            EntryFetcher(viewModel, entry).fetch()
        }
    }
}
