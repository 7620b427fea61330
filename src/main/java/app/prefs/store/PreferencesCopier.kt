/*
 * Copies the current preferences into a mutable copy, applies the edit to it and returns the copy.
 */
package app.prefs.store

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

internal class PreferencesCopier(
    private val update: suspend (MutablePreferences) -> Any?,
) : suspend (Preferences) -> Preferences {
    override suspend fun invoke(current: Preferences): Preferences {
        val updated =
            current.toMutablePreferences()
        // The edit's return value is ignored; only its changes to the copy count.
        update(updated)
        return updated
    }
}
