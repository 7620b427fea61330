package app.prefs.store

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

internal class PreferencesEditor(
    private val transform: suspend (Preferences) -> Preferences,
) : suspend (Preferences) -> Preferences {
    override suspend fun invoke(state: Preferences): Preferences {
        // The transform must return a MutablePreferences, or the cast below throws
        // ClassCastException.
        val prefs = transform(state)
        // Marks the transformed preferences as frozen
        return (prefs as MutablePreferences).toPreferences()
    }
}
