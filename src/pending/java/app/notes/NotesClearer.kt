package app.notes

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit

class NotesClearer(private val repository: SettingsRepository) {

    suspend operator fun invoke() {
        // The data store applies the edit as one atomic read-modify-write.
        @Suppress("UNCHECKED_CAST")
        repository.dataStore.edit(ToggleVoiceRecOnNewNoteAction(null) as suspend (MutablePreferences) -> Unit)
    }
}
