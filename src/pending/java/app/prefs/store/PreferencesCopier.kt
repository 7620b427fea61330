package app.prefs.store

import java.util.Collections
import java.util.LinkedHashMap

internal class PreferencesCopier(
    private val update: suspend (MutablePreferencesData) -> Any?,
) : suspend (PreferencesData) -> PreferencesData {
    override suspend fun invoke(current: PreferencesData): PreferencesData {
        // Works on a copy, so current stays unchanged; LinkedHashMap keeps the key order.
        val updated =
            MutablePreferencesData(LinkedHashMap(Collections.unmodifiableMap((current as MutablePreferencesData).preferencesMap)), false)
        update(updated)
        return updated
    }
}
