/*
 * Passes one text size from each Preferences snapshot downstream: mode 0 takes the list text size
 * and any other mode the note text size, each falling back to its default when unset.
 */
package app.notes

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class SettingsIntMapper(
    private val upstream: FlowCollector<Int>,
    private val defaults: SettingsRepository,
    private val mode: Int
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) = when (mode) {
        0 -> { upstream.emit(value[SettingsRepository.listTextSizeKey] ?: defaults.defaultListTextSize) }
        else -> { upstream.emit(value[SettingsRepository.noteTextSizeKey] ?: defaults.defaultNoteTextSize) }
    }
}
