/*
 * Tests voice dictation in the note editor against Robolectric's ShadowSpeechRecognizer. Each test
 * may register a recognition service, grant or withhold RECORD_AUDIO, and set dictation
 * preferences on the LangViewModel reached through appComponent.langHost. It then opens a stored
 * note from the list and taps the mic. Recognizer callbacks for ready, partial results, results
 * and errors are fired by hand on the latest shadow recognizer, and the test checks the status
 * line, the editor text, the saved note, dialogs and window flags. @After closes the controller
 * that openNote assigns, so every test must call openNote.
 */
package app.note

import android.Manifest
import android.content.ComponentName
import android.content.IntentFilter
import android.os.Bundle
import android.os.Looper
import android.speech.SpeechRecognizer
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.langdialog.DictRecord
import app.langdialog.LangViewModel
import app.langdialog.MatchMode
import app.langdialog.RecMode
import app.notes.NotesRepositoryImpl
import app.notes.db.NoteEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowSpeechRecognizer
import ru.babushkinanatoly.development.voicenotepad.R
import tech.dravalia.voicenotes.App
import tech.dravalia.voicenotes.MainActivity

@RunWith(RobolectricTestRunner::class)
class DictationTest {
    /**
     * The Application is read once when the test instance is built; the tests use it for the app
     * component, the package manager and permissions.
     */
    private val app = RuntimeEnvironment.getApplication() as App
    private lateinit var controller: ActivityController<MainActivity>

    @Before
    fun freshViewModelFactory() {
        // Clears the static ViewModel factory so ViewModels bind to this test's App, then forces
        // the process lifecycle to RESUMED so the app counts as in the foreground.
        androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
        (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).currentState = Lifecycle.State.RESUMED
    }

    @After
    fun close() = controller.close()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Room answers on its own threads: lets the main looper's clock run, up to 5 s, until done holds. */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        // Polls until done holds or 5 s of wall time pass; each round sleeps 10 ms and advances
        // the looper by 50 ms. It returns silently on timeout, so callers assert afterwards.
        while (!done() && System.currentTimeMillis() < end) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)) }
    }

    /** A speech recognition service on the device. */
    private fun installRecognizer() {
        // Registers a service with the RecognitionService intent filter, which is how
        // SpeechRecognizer finds a recognizer. Tests that skip this step reach the no-recognizer
        // path.
        val service = ComponentName("com.example.rec", "com.example.rec.RecService")
        shadowOf(app.packageManager).addServiceIfNotPresent(service)
        shadowOf(app.packageManager).addIntentFilterForService(service, IntentFilter("android.speech.RecognitionService"))
    }

    private fun prefs() = app.appComponent.langHost as LangViewModel

    /** Continuous mode without asking, as the user set it. */
    private fun continuous() {
        prefs().recOption.value = RecMode.Continuous
        prefs().noRecOption.value = false
    }

    private fun openNote(title: String, text: String): MainActivity {
        // The single inserted note is the first list item, which is the one opened below.
        runBlocking { (app.appComponent.noteStore as NotesRepositoryImpl).database.noteDao().insertAll(listOf(NoteEntity(0, 0L, title, text, false))) }
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val list = controller.get().findViewById<RecyclerView>(R.id.notesRv)!!
        // The list is measured and laid out by hand on each round so the RecyclerView creates
        // child views once the note arrives.
        waitFor { list.measure(0, 0); list.layout(0, 0, 1000, 2000); list.childCount > 0 }
        list.getChildAt(0).performClick()
        // The note comes from Room, and dictation errors show only on the resumed screen.
        waitFor { controller.get().supportFragmentManager.fragments.any { it is NoteFragment && it.isResumed && it.editorViewModel.noteFlow.value != null } }
        return controller.get()
    }

    /**
     * Packs the texts under RESULTS_RECOGNITION, the key a recognizer's result bundle uses for its
     * hypotheses.
     */
    private fun results(vararg texts: String) = Bundle().apply {
        putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(*texts))
    }

    private fun mic(a: MainActivity) = a.findViewById<View>(R.id.noteVoiceInput)!!
    private fun status(a: MainActivity) = a.findViewById<TextView>(R.id.noteRecStatus)!!
    /**
     * Always the most recently created recognizer; each finished session gets a new one, so it is
     * fetched again after every result.
     */
    private fun recognizer() = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())

    @Test
    fun micStartsContinuousRecognitionAndShowsPartialText() {
        installRecognizer()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        prefs().recOption.value = RecMode.Continuous
        prefs().noRecOption.value = false
        val a = openNote("Title", "Text")
        mic(a).performClick()
        idle()
        val intent = recognizer().lastRecognizerIntent
        // Expects partial results to be on, a minimum input length of 60000 ms and a
        // complete-silence length of 10000 ms, while the mic shows as activated.
        assertEquals(true, intent.getBooleanExtra("android.speech.extra.PARTIAL_RESULTS", false))
        assertEquals(60000, intent.getIntExtra("android.speech.extras.SPEECH_INPUT_MINIMUM_LENGTH_MILLIS", 0))
        assertEquals(10000, intent.getIntExtra("android.speech.extras.SPEECH_INPUT_COMPLETE_SILENCE_LENGTH_MILLIS", 0))
        assertTrue(mic(a).isActivated)

        recognizer().triggerOnReadyForSpeech(Bundle())
        idle()
        // Between ready-for-speech and any words, the status line shows "...", and it then shows
        // each partial result.
        assertEquals("...", status(a).text.toString())
        recognizer().triggerOnPartialResults(results("hello"))
        idle()
        assertEquals("hello", status(a).text.toString())
        assertEquals(View.VISIBLE, status(a).visibility)
    }

    @Test
    fun aResultIsInsertedAtTheCursorAndSaved() {
        installRecognizer()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        prefs().recOption.value = RecMode.Continuous
        prefs().noRecOption.value = false
        prefs().insertSpaces.value = true
        prefs().capitalize.value = true
        val a = openNote("Title", "Text.")
        val text = a.findViewById<EditText>(R.id.noteText)!!
        text.requestFocus()
        text.setSelection(text.length())
        mic(a).performClick()
        idle()
        recognizer().triggerOnReadyForSpeech(Bundle())
        recognizer().triggerOnResults(results("hello world"))
        idle()
        // The existing "Text." gets a space, and the capitalize setting turns "hello world" into
        // "Hello world" at the cursor.
        assertEquals("Text. Hello world", text.text.toString())
        // Advancing the clock 2 s lets any delayed save get scheduled before the wait on the
        // database.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        // The save is written on Room's thread.
        fun saved() = runBlocking { (app.appComponent.noteStore as NotesRepositoryImpl).observeNotes(false).first().single().text }
        waitFor { saved() == "Text. Hello world" }
        assertEquals("Text. Hello world", saved())
    }

    @Test
    fun recognitionGoesOnAfterEachResultUntilTheMicIsTappedAgain() {
        installRecognizer()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        continuous()
        val a = openNote("Title", "Text")
        mic(a).performClick()
        idle()
        val first = ShadowSpeechRecognizer.getLatestSpeechRecognizer()
        recognizer().triggerOnReadyForSpeech(Bundle())
        recognizer().triggerOnResults(results("one"))
        idle()
        // In continuous mode each result ends the session and a new recognizer starts at once.
        assertTrue(first !== ShadowSpeechRecognizer.getLatestSpeechRecognizer())
        // The finished session's recognizer is destroyed.
        assertTrue(shadowOf(first).isDestroyed)
        // The mic stays activated between sessions, and only a second tap stops it.
        assertTrue(mic(a).isActivated)
        mic(a).performClick()
        idle()
        assertFalse(mic(a).isActivated)
    }

    @Test
    fun firstUseAsksForTheMicrophoneAndStartsOnceGranted() {
        installRecognizer()
        continuous()
        val a = openNote("Title", "Text")
        mic(a).performClick()
        idle()
        val request = shadowOf(a).lastRequestedPermission
        // The first tap without the permission requests RECORD_AUDIO alone. Delivering a granted
        // result then starts recognition with no second tap.
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), request.requestedPermissions.toList())
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(android.content.pm.PackageManager.PERMISSION_GRANTED))
        idle()
        assertTrue(recognizer().lastRecognizerIntent != null)
    }

    @Test
    fun refusedMicrophoneShowsNoPermsDialog() {
        continuous()
        val a = openNote("Title", "Text")
        mic(a).performClick()
        idle()
        val request = shadowOf(a).lastRequestedPermission
        // A denied result must leave a dialog showing; this test installs no recognizer.
        a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(android.content.pm.PackageManager.PERMISSION_DENIED))
        idle()
        val refused = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertTrue(refused.isShowing)
    }

    @Test
    fun noRecognizerAppShowsItsDialog() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        continuous()
        val a = openNote("Title", "Text")
        mic(a).performClick()
        idle()
        // With the permission granted but no recognition service registered, a dialog shows and
        // the mic never activates.
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing)
        assertFalse(mic(a).isActivated)
    }

    @Test
    fun aNetworkErrorShowsItsMessage() {
        installRecognizer()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        continuous()
        val a = openNote("Title", "Text")
        mic(a).performClick()
        idle()
        recognizer().triggerOnReadyForSpeech(Bundle())
        recognizer().triggerOnError(SpeechRecognizer.ERROR_NETWORK)
        idle()
        val message = a.getString(R.string.af_network_error)
        // Searches the window's view tree recursively for any TextView holding the network error
        // message.
        fun shows(v: View): Boolean = (v is TextView && v.text.toString() == message) ||
            (v is android.view.ViewGroup && (0 until v.childCount).any { shows(v.getChildAt(it)) })
        waitFor { shows(a.window.decorView) }
        assertTrue(shows(a.window.decorView))
    }

    @Test
    fun enabledDictionaryRecordsRewriteResults() {
        installRecognizer()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        continuous()
        prefs().insertSpaces.value = true
        prefs().capitalize.value = false
        prefs().useDictionary.value = true
        // The input "hello world" becomes "hi Wld". The Whole record swaps the full word "hello"
        // for "hi", and the Start record swaps the leading "wor" of "world" for "W". The End
        // record for "ld" has false as its fourth argument and changes nothing. Capitalize is off,
        // so "hi" stays lowercase.
        prefs().dictRecords.value = listOf(
            DictRecord("hello", "hi", setOf(MatchMode.Whole), true, "1"),
            DictRecord("wor", "W", setOf(MatchMode.Start), true, "2"),
            DictRecord("ld", "X", setOf(MatchMode.End), false, "3"))
        val a = openNote("Title", "Text.")
        val text = a.findViewById<EditText>(R.id.noteText)!!
        text.requestFocus()
        text.setSelection(text.length())
        mic(a).performClick()
        idle()
        recognizer().triggerOnReadyForSpeech(Bundle())
        recognizer().triggerOnResults(results("hello world"))
        idle()
        assertEquals("Text. hi Wld", text.text.toString())
    }

    @Test
    fun theScreenStaysOnWhileDictating() {
        installRecognizer()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        continuous()
        prefs().keepScreenOn.value = true
        val a = openNote("Title", "Text")
        val keepOn = android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        mic(a).performClick()
        idle()
        // FLAG_KEEP_SCREEN_ON is set on the window while dictating and cleared when the second tap
        // stops it.
        assertTrue(a.window.attributes.flags and keepOn != 0)
        mic(a).performClick()
        idle()
        assertEquals(0, a.window.attributes.flags and keepOn)
    }
}
