/*
 * Checks the settings store that App's component builds, reached through the component's
 * backupManager and cast to SettingsRepository. It reads the text sizes and the voice-on-new-note
 * flag while nothing is saved, then writes through three callable objects run in the test's scope
 * and reads the flows again. Because one DataStore serves the whole process, it is cleared before
 * and after each test.
 */
package app.notes

import app.di.AppComponentImpl
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.babushkinanatoly.development.voicenotepad.R
import tech.dravalia.voicenotes.App

// The settings store as App's component builds it: DataStore "user_preferences" and backup_prefs.
@RunWith(RobolectricTestRunner::class)
class SettingsRepositoryTest {
    private val app = RuntimeEnvironment.getApplication() as App
    /**
     * backupManager is a lazy value, so reading it here builds the store, and the cast fails if
     * the component hands back another type.
     */
    private val settings = (app.appComponent as AppComponentImpl).backupManager.value as SettingsRepository

    // The DataStore is one per process (as the app builds it): each test starts and ends with it empty.
    @org.junit.Before
    @org.junit.After
    fun clearStore() = runBlocking<Unit> { settings.dataStore.edit { it.clear() } }

    @Test
    fun textSizesAndVoiceOnNewNoteHaveDefaultsAndKeepWhatIsSaved() = runBlocking {
        val res = app.resources
        assertEquals(res.getInteger(R.integer.list_note_text_def_size), settings.listTextSizeFlow.first())
        assertEquals(res.getInteger(R.integer.note_text_def_size), settings.noteTextSizeFlow.first())
        // With an empty store, settingsStore reads true.
        assertEquals(true, settings.settingsStore.first())

        // Each object is invoked with the test's coroutine scope, and the asserts below show where
        // its number lands: 21 in the list text size and 25 in the note text size.
        SaveLimitCoroutine(settings, 21).invoke(this)
        SaveCountCoroutine(settings, 25).invoke(this)
        (NotesClearer(settings) as suspend (CoroutineScope) -> Unit).invoke(this)
        // NotesClearer, run above, turned settingsStore from true to false.
        assertEquals(21, settings.listTextSizeFlow.first())
        assertEquals(25, settings.noteTextSizeFlow.first())
        assertEquals(false, settings.settingsStore.first())
    }
}
