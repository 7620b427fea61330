/*
 * Applies one edit to the settings data store, using a ToggleVoiceRecOnNewNoteAction built with
 * null as the transform.
 */
package app.notes

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope

class NotesClearer(private val repository: SettingsRepository) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        repository.dataStore.edit(ToggleVoiceRecOnNewNoteAction(null) as suspend (MutablePreferences) -> Unit)
    }
}
