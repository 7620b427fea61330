package app.di

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.first

/**
 * Reads the flag stored under the given key from the preferences data store.
 */
class LanguageLoader(
    private val application: Application,
    private val dataStore: Preferences.Key<Boolean>,
) {

    suspend operator fun invoke(): Boolean? {
        val prefs = DataStores.DATA_STORE.getValue(application, DataStores.SERIALIZERS[0]) as DataStore<Preferences>
        // One snapshot only; null when the key was never set, and blank values pass through
        // unchanged.
        return prefs.data.first()[dataStore]
    }
}
