/*
 * When invoked as a suspend function, it stores its value under the note text size key of the
 * settings DataStore in one edit.
 */
package app.notes

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope

internal class SaveCountCoroutine(
    private val settings: SettingsRepository,
    private val value: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        settings.dataStore.edit {
            it[SettingsRepository.noteTextSizeKey] = value
        }
    }
}
