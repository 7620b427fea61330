package app.di

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.first
import java.util.Locale

/**
 * Reads the language tag stored under the given key from the preferences data store
 * and turns it into a [Locale]; a missing or blank tag gives null.
 */
class LocaleLoader(
    private val application: Application,
    private val dataStore: Preferences.Key<String>,
) {

    /**
     * Takes one snapshot of the store, so later changes to the key are not seen.
     */
    suspend operator fun invoke(): Locale? {
        val prefs = DataStores.DATA_STORE.getValue(application, DataStores.SERIALIZERS[0]) as DataStore<Preferences>
        val tag = prefs.data.first()[dataStore]
        // A blank tag is treated like a missing one, so no Locale is built from it.
        return if (tag.isNullOrBlank()) null else Locale.forLanguageTag(tag)
    }
}
