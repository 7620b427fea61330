package app.prefs.store

internal class PreferencesEditor(
    private val transform: suspend (PreferencesData) -> PreferencesData,
) : suspend (PreferencesData) -> PreferencesData {
    override suspend fun invoke(state: PreferencesData): PreferencesData {
        // The transform must return a MutablePreferencesData, or the cast below throws
        // ClassCastException.
        val prefs = transform(state)
        // Marks the transformed preferences as frozen
        (prefs as MutablePreferencesData).frozen.set(true)
        return prefs
    }
}
