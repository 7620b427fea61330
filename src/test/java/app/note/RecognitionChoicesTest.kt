/*
 * Exercises voice input on the note screen under Robolectric. Each test writes the preference
 * holders on LangViewModel, taken from the app component, before or after opening a note, and then
 * acts through the views. Standard-mode dictation is faked by answering the recognizer activity's
 * result through the activity shadow. Continuous mode needs a registered recognition service and
 * the audio permission before a SpeechRecognizer is created whose shadow can fire callbacks.
 * Results are inserted either straight at the cursor or through a variants dialog, and languages
 * are chosen through the language bar, the language dialog and the favourites dialog; the
 * recognition-mode dialog and the offline voice help are covered as well.
 */
package app.note

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.speech.RecognizerIntent
import android.view.View
import android.widget.EditText
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.langdialog.LangViewModel
import app.langdialog.LocaleNames
import app.langdialog.OfflineVoiceDialogFragment
import app.langdialog.RecMode
import app.notes.NotesRepositoryImpl
import app.notes.db.NoteEntity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import ru.babushkinanatoly.development.voicenotepad.R
import tech.dravalia.voicenotes.App
import tech.dravalia.voicenotes.MainActivity

@RunWith(RobolectricTestRunner::class)
class RecognitionChoicesTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private lateinit var controller: ActivityController<MainActivity>

    @Before
    fun freshViewModelFactory() {
        // Same reset as in ReadAloudTest: the static factory keeps an earlier test's Application,
        // and the process lifecycle is forced to RESUMED because Robolectric does not move it.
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
        while (!done() && System.currentTimeMillis() < end) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)) }
    }

    /**
     * The preferences are written directly through their value properties, so tests set them
     * without going through any settings screen.
     */
    private fun prefs() = app.appComponent.langHost as LangViewModel

    /**
     * Same steps as ReadAloudTest's openNote and clickFirstNote combined, returning the activity
     * once the note is loaded and its screen is resumed.
     */
    private fun openNote(title: String, text: String): MainActivity {
        runBlocking { (app.appComponent.noteStore as NotesRepositoryImpl).database.noteDao().insertAll(listOf(NoteEntity(0, 0L, title, text, false))) }
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val list = controller.get().findViewById<RecyclerView>(R.id.notesRv)!!
        waitFor { list.measure(0, 0); list.layout(0, 0, 1000, 2000); list.childCount > 0 }
        list.getChildAt(0).performClick()
        // The note comes from Room, and dictation errors show only on the resumed screen.
        waitFor { controller.get().supportFragmentManager.fragments.any { it is NoteFragment && it.isResumed && it.editorViewModel.noteFlow.value != null } }
        return controller.get()
    }

    /** Taps the mic; the recognizer activity it starts answers with these variants. */
    private fun dictate(a: MainActivity, vararg variants: String): Intent {
        // The shadow records the recognizer launch without running it, and receiveResult delivers
        // RESULT_OK with the variants under EXTRA_RESULTS to the callback registered for that
        // request.
        a.findViewById<View>(R.id.noteVoiceInput)!!.performClick()
        idle()
        val started = shadowOf(a).nextStartedActivityForResult
        shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf(*variants)))
        idle()
        // The request intent is returned so tests can check the extras the app put on it.
        return started.intent
    }

    @Test
    fun standardModeLaunchesTheRecognizerAndInsertsItsText() {
        // Standard mode, no asking on the mic, no variants dialog, spaces between insertions, no
        // capitalisation.
        prefs().recOption.value = RecMode.Standard
        prefs().noRecOption.value = false
        prefs().showRecVars.value = false
        prefs().insertSpaces.value = true
        prefs().capitalize.value = false
        val a = openNote("Title", "Text")
        val text = a.findViewById<EditText>(R.id.noteText)!!
        // Focus and a cursor at the end make the dictated text append after the existing body.
        text.requestFocus()
        text.setSelection(text.length())
        val intent = dictate(a, "hello")
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, intent.action)
        // With variants off the app asks for a single result; the next test shows 25 when variants
        // are on.
        assertEquals(1, intent.getIntExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 0))
        // "Text" plus "hello" with a space between them, because insertSpaces is on and capitalize
        // is off.
        assertEquals("Text hello", text.text.toString())
    }

    @Test
    fun withVariantsOnSeveralResultsAreOfferedToPickFrom() {
        prefs().recOption.value = RecMode.Standard
        prefs().noRecOption.value = false
        prefs().showRecVars.value = true
        prefs().insertSpaces.value = true
        prefs().capitalize.value = false
        val a = openNote("Title", "Text")
        val text = a.findViewById<EditText>(R.id.noteText)!!
        text.requestFocus()
        text.setSelection(text.length())
        val intent = dictate(a, "one", "two")
        assertEquals(25, intent.getIntExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 0))
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        // Row 1 holds the second variant, "two"; its touch overlay is tapped before its input is
        // edited.
        val second = dialog.findViewById<android.view.ViewGroup>(R.id.recVarList)!!.getChildAt(1)
        second.findViewById<View>(R.id.itemZalraRaTouchOverlay)!!.performClick()
        idle()
        second.findViewById<EditText>(R.id.itemZalraRaInput)!!.setText("two more")
        idle()
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // The edited text, not the recognised one, is what the positive button inserts.
        assertEquals("Text two more", text.text.toString())
    }

    @Test
    fun variantsRetryAsksTheRecognizerAgainAndCancelInsertsNothing() {
        prefs().recOption.value = RecMode.Standard
        prefs().noRecOption.value = false
        prefs().showRecVars.value = true
        val a = openNote("Title", "Text")
        dictate(a, "one", "two")
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(android.content.DialogInterface.BUTTON_NEUTRAL).performClick()
        idle()
        shadowOf(a).receiveResult(shadowOf(a).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("three", "four")))
        idle()
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        // Cancelling the second variants dialog leaves the note body exactly as it was.
        dialog.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertEquals("Text", a.findViewById<EditText>(R.id.noteText)!!.text.toString())
    }

    @Test
    fun withAskOnTheMicOpensTheModeDialogWhoseChoiceIsStoredAndUsed() {
        // With asking on, a tap on the mic opens the mode dialog, and no recognizer is launched
        // until a mode is confirmed.
        prefs().noRecOption.value = true
        val a = openNote("Title", "Text")
        a.findViewById<View>(R.id.noteVoiceInput)!!.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertEquals(null, shadowOf(a).nextStartedActivityForResult)

        // Continuous, and no more asking: stored, and dictation starts in that mode.
        val service = android.content.ComponentName("com.example.rec", "com.example.rec.RecService")
        // Continuous mode needs an installed service that answers the RecognitionService intent
        // and the RECORD_AUDIO permission; both are set up before the choice so dictation can
        // start right after it.
        shadowOf(app.packageManager).addServiceIfNotPresent(service)
        shadowOf(app.packageManager).addIntentFilterForService(service, android.content.IntentFilter("android.speech.RecognitionService"))
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        val modes = dialog.findViewById<RecyclerView>(R.id.recModeList)!!
        // The dialog's list gets no layout pass of its own here, so it is measured and laid out by
        // hand before its rows are read.
        modes.measure(0, 0); modes.layout(0, 0, 1000, 1000)
        // The rows follow RecMode's ordinal order, so the Continuous row is found by its ordinal.
        val continuous = modes.getChildAt(RecMode.Continuous.ordinal)
        assertEquals(View.VISIBLE, continuous.findViewById<View>(R.id.itemRecModeExperimental)!!.visibility)
        continuous.performClick()
        idle()
        // Looked up again after idling, so the check reads the row as it is bound after the click.
        assertTrue(modes.getChildAt(RecMode.Continuous.ordinal).findViewById<android.widget.CompoundButton>(R.id.itemRecModeCheck)!!.isChecked)
        // Toggling the ask option before confirming stores noRecOption as false along with the
        // chosen mode.
        dialog.findViewById<View>(R.id.recModeAsk)!!.performClick()
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(RecMode.Continuous, prefs().recOption.value)
        assertEquals(false, prefs().noRecOption.value)
        // A SpeechRecognizer exists, which shows that dictation started in continuous mode right
        // after the choice.
        assertTrue(org.robolectric.shadows.ShadowSpeechRecognizer.getLatestSpeechRecognizer() != null)
    }

    @Test
    fun languageBarShowsTheLanguagesAndSwitchesToTheNextFavourite() {
        prefs().showRecLangPanel.value = true
        // German is current and French is the next favourite, so a tap on the bar should switch to
        // French.
        prefs().favRecLangs.value = listOf(java.util.Locale.GERMAN, java.util.Locale.FRENCH)
        prefs().recLang.value = java.util.Locale.GERMAN
        val a = openNote("Title", "Text")
        val bar = a.findViewById<View>(R.id.noteLangBar)!!
        fun shown(id: Int) = ((a.findViewById<android.widget.TextSwitcher>(id)!!.currentView) as android.widget.TextView).text.toString()
        assertEquals(View.VISIBLE, bar.visibility)
        // The bar ignores taps within 500 ms of the last one; Robolectric's clock starts near 0.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        bar.performClick()
        idle()
        assertEquals(java.util.Locale.FRENCH, prefs().recLang.value)
        // A long press opens a dialog instead of switching the language.
        bar.performLongClick()
        idle()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun withoutFavouritesTheBarOpensTheLanguageDialog() {
        prefs().showRecLangPanel.value = true
        val a = openNote("Title", "Text")
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        a.findViewById<View>(R.id.noteLangBar)!!.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        val list = dialog.listView
        // Selects the first language listed; the adapter's own item id is passed along with
        // position 0.
        list.performItemClick(null, 0, list.adapter.getItemId(0))
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        val lang = prefs().recLang.value as java.util.Locale
        // The stored locale is shown under the same localized name as the first list item.
        assertEquals(list.adapter.getItem(0).toString(), LocaleNames.localizedName(lang, a))
        // The next recognition asks for that language.
        prefs().recOption.value = RecMode.Standard
        prefs().noRecOption.value = false
        // The new language reaches the recognizer request as a language tag in EXTRA_LANGUAGE.
        assertEquals(lang.toLanguageTag(), dictate(a, "hello").getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
        // Its Favorites button opens the favourites dialog.
        prefs().favRecLangs.value = emptyList<java.util.Locale>()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        a.findViewById<View>(R.id.noteLangBar)!!.performClick()
        idle()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(android.content.DialogInterface.BUTTON_NEUTRAL).performClick()
        idle()
        // Child fragment managers are searched too, because the favourites dialog may be shown
        // from the language dialog's own manager.
        assertTrue(a.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .any { it is app.langdialog.SelectFavRecLangsDialog })
    }

    @Test
    fun favouritesAreChosenInTheirDialogAndTheBarFollows() {
        prefs().showRecLangPanel.value = true
        val a = openNote("Title", "Text")
        a.findViewById<View>(R.id.noteLangBar)!!.performLongClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        val list = dialog.listView
        // The default language, a favourite from the start, is listed last, checked.
        val last = list.adapter.count - 1
        assertEquals(a.getString(R.string.af_by_default), list.adapter.getItem(last).toString())
        assertTrue(list.isItemChecked(last))
        // Position and id are both 0: checks the first language next to the default entry.
        list.performItemClick(null, 0, 0)
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // Two favourites are saved: the chosen locale, and the default entry, which is stored as
        // null.
        assertEquals(listOf(true, false), (prefs().favRecLangs.value as List<*>).map { it != null })
        // The next-language button appears once there are favourites to switch between.
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.langBarNextLang)!!.visibility)
    }

    @Test
    fun languageNotAvailableOffersTheOfflineVoiceHelp() {
        val service = android.content.ComponentName("com.example.rec", "com.example.rec.RecService")
        shadowOf(app.packageManager).addServiceIfNotPresent(service)
        shadowOf(app.packageManager).addIntentFilterForService(service, android.content.IntentFilter("android.speech.RecognitionService"))
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
        prefs().recOption.value = RecMode.Continuous
        prefs().noRecOption.value = false
        val a = openNote("Title", "Text")
        a.findViewById<View>(R.id.noteVoiceInput)!!.performClick()
        idle()
        val recognizer = shadowOf(org.robolectric.shadows.ShadowSpeechRecognizer.getLatestSpeechRecognizer())
        // Readiness first, then ERROR_LANGUAGE_NOT_SUPPORTED, which makes the screen offer a help
        // action.
        recognizer.triggerOnReadyForSpeech(android.os.Bundle())
        recognizer.triggerOnError(android.speech.SpeechRecognizer.ERROR_LANGUAGE_NOT_SUPPORTED)
        idle()
        val help = a.getString(R.string.af_help)
        fun find(v: View): View? = if (v is android.widget.TextView && v.text.toString() == help) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // The help action appears only after the error is handled, so the window is searched for
        // its label until it shows up.
        waitFor { find(a.window.decorView) != null }
        find(a.window.decorView)!!.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        // The help dialog's positive button opens a page through ACTION_VIEW.
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(Intent.ACTION_VIEW, shadowOf(a).nextStartedActivity.action)
        // Shown again directly to check the other button, whose negative action opens the system
        // settings.
        OfflineVoiceDialogFragment().show(a.supportFragmentManager, null)
        idle()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertEquals(android.provider.Settings.ACTION_SETTINGS, shadowOf(a).nextStartedActivity.action)
    }
}
