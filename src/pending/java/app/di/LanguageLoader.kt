package app.di

import android.app.Application
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.first

/**
 * Reads the language tag stored under the given key from the preferences data store.
 */
class LanguageLoader(
    private val application: Application,
    private val dataStore: Preferences.Key<String>,
) {

    suspend operator fun invoke(): String? {
        val prefs = DataStores.DATA_STORE.getValue(application, DataStores.SERIALIZERS[0])
        // One snapshot only; null when the key was never set, and blank values pass through
        // unchanged.
        return prefs.data.first()[dataStore]
    }
}
