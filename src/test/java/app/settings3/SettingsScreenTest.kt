/*
 * Drives the settings screen through MainActivity: each test opens it from the drawer, finds rows
 * in the SettingsFragment's RecyclerView by the text they show, and then clicks rows, taps sliders
 * or picks dialog items. Results are checked in the "backup_prefs" shared preferences, in
 * AppCompat's static night mode, in the fragments that open, and in the intents Robolectric
 * records as started. UI updates arrive asynchronously, so most checks poll with waitFor. After
 * each test the activity closes and both the process-wide DataStore and the night mode are reset,
 * so one test's changes don't reach the next.
 */
package app.settings3

import androidx.datastore.preferences.core.edit
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import app.dict.RecDictFragment
import app.langdialog.SelectFavRecLangsDialog
import app.langdialog.SelectRecLangDialog
import app.langdialog.LangViewModel
import app.langdialog.RecMode
import app.langdialog.SelectRecOptionDialog
import app.settings.FontItem
import app.settings.SliderItem
import com.google.android.material.slider.Slider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.babushkinanatoly.development.voicenotepad.R
import tech.dravalia.voicenotes.MainActivity

/** The settings screen, opened from the notes drawer as a user does; one test per group of rows. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h3000dp")
class SettingsScreenTest {
    private lateinit var controller: ActivityController<MainActivity>
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = app.getSharedPreferences("backup_prefs", Context.MODE_PRIVATE)
    /**
     * Prefix of the preference keys for the recognition settings; a name such as "useDictionary"
     * is appended to it.
     */
    private val rec = "tech.dravalia.common.rec.DefaultRecHelper."

    @Before
    fun openSettings() {
        // Clears the cached static view-model factory, so the activity gets a factory tied to this
        // test's application.
        androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Opens settings from the drawer entry, as a user would.
        controller.get().findViewById<View>(R.id.sideNavSettings)!!.performClick()
        idle()
    }

    @After
    fun close() {
        controller.close()
        // The settings DataStore is one per process: later tests find it empty.
        kotlinx.coroutines.runBlocking<Unit> {
            ((app as tech.dravalia.voicenotes.App).appComponent as app.di.AppComponentImpl).backupManager.value
                .let { it as app.notes.SettingsRepository }.dataStore.edit { it.clear() }
        }
        // The night mode is static in AppCompat; later tests start from the system default.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    private fun idle() {
        repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
    }

    private fun screen() = controller.get().supportFragmentManager.fragments.filterIsInstance<SettingsFragment>().single()

    /**
     * Collects the text of every TextView in a view's subtree depth first, so a row can be matched
     * by its title or its summary.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Looks only at the RecyclerView's attached children, so a row must be laid out to be found;
     * the 3000dp screen height set on the class keeps the whole list laid out.
     */
    private fun row(title: String): View {
        val list = screen().requireView() as RecyclerView
        // The last match: a row titled like its category comes after the category's header.
        return (0 until list.childCount).map { list.getChildAt(it) }.last { title in texts(it) }
    }

    private fun rowOrNull(title: String): View? {
        val list = screen().requireView() as RecyclerView
        // Takes the first match and returns null when none exists; the tests use it to show that a
        // row is absent.
        return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { title in texts(it) }
    }

    private fun click(title: String) {
        row(title).performClick()
        idle()
    }

    /**
     * Sends a down and an up at x, centred vertically and 50 ms apart; the slider sets its value
     * from x, so 0 is the left end and width - 1 is the right end.
     */
    private fun tap(slider: Slider, x: Float) {
        val t = SystemClock.uptimeMillis()
        val y = slider.height / 2f
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        idle()
    }

    /**
     * Checks before each idle for up to 100 rounds and returns as soon as the condition holds; if
     * it never holds, the final assert fails.
     */
    private fun waitFor(check: () -> Boolean) {
        repeat(100) { if (check()) return; idle() }
        assertTrue(check())
    }

    /**
     * Clicks an item in the list of the most recently shown AlertDialog, passing a view from its
     * adapter as a tap on that position would.
     */
    private fun pickItem(position: Int) {
        val list: ListView = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        list.performItemClick(list.adapter.getView(position, null, list), position, position.toLong())
        idle()
    }

    @Test
    fun appearanceRowsChangeThemeTextSizesAndButtonPosition() {
        // With nothing saved, the Theme row's summary reads "System default".
        assertTrue("System default" in texts(row("Theme")))
        click("Theme")
        // Item 2 sets night mode to YES and stores 2 under the theme key.
        pickItem(2)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals(2, prefs.getInt("tech.dravalia.common.settings.AppThemeHelper.theme", -1))
        waitFor { "Dark" in texts(row("Theme")) }

        val note = row("Note text size").findViewById<Slider>(R.id.itemSettingsFontSlider)!!
        // A tap at the right edge moves the note text slider to its end, and the first FontItem in
        // the adapter then reads 28.
        tap(note, note.width - 1f)
        waitFor { screen().adapter.items.filterIsInstance<FontItem>().first().value == 28 }
        val fab = row("New note button position").findViewById<Slider>(R.id.itemSettingsSlider)!!
        // A tap at the left edge sets the button position to 0, and 0 is stored under
        // settings.fab_position.
        tap(fab, 0f)
        waitFor { screen().adapter.items.filterIsInstance<SliderItem>().single().value == 0f }
        assertEquals(0, prefs.getInt("settings.fab_position", -1))
    }

    @Test
    fun voiceInputRowsOpenTheirDialogsAndFlipTheirSettings() {
        click("Recognition language")
        // The language dialog opens as a child fragment of the settings fragment.
        assertTrue(screen().childFragmentManager.fragments.any { it is SelectRecLangDialog })

        // Pressing the switch inside the row flips the setting without opening the row;
        // useDictionary goes from its default true to false.
        row("Custom dictionary").findViewById<CompoundButton>(R.id.itemSettingsOpenableSwitchCheck)!!.performClick()
        idle()
        assertFalse(prefs.getBoolean(rec + "useDictionary", true))
        waitFor { !row("Custom dictionary").findViewById<CompoundButton>(R.id.itemSettingsOpenableSwitchCheck)!!.isChecked }

        // Clicking the row body opens the favourite-language dialog, while the switch below flips
        // showRecLangPanel.
        click("Show language panel")
        assertTrue(screen().childFragmentManager.fragments.any { it is SelectFavRecLangsDialog })
        row("Show language panel").findViewById<CompoundButton>(R.id.itemSettingsOpenableSwitchCheck)!!.performClick()
        idle()
        assertFalse(prefs.getBoolean(rec + "showRecLangPanel", true))

        click("Extra options")
        // Item 0 turns insertSpaces off, and the row's summary then lists "Capitalize letters".
        pickItem(0)
        assertFalse(prefs.getBoolean(rec + "insertSpaces", true))
        waitFor { "Capitalize letters" in texts(row("Extra options")) }

        // This row is itself the CompoundButton; the test compares against its state before the
        // click rather than assuming a default.
        val start = row("Start voice input on a new note") as CompoundButton
        val was = start.isChecked
        start.performClick()
        waitFor { (row("Start voice input on a new note") as CompoundButton).isChecked != was }
        // Without the resolve entries that the last test adds, no offline recognition row is
        // built.
        assertNull(rowOrNull("Offline voice recognition"))

        // Clicking the dictionary row body opens RecDictFragment in the activity's fragment
        // manager, not as a child dialog.
        click("Custom dictionary")
        assertTrue(controller.get().supportFragmentManager.fragments.any { it is RecDictFragment })
    }

    @Test
    fun recognitionModeRowsOpenTheModeDialogAndFlipTheirSwitches() {
        click("Recognition mode")
        assertTrue(screen().childFragmentManager.fragments.any { it is SelectRecOptionDialog })
        // The mode is read from the LangViewModel that the app component exposes as langHost.
        val mode = (app as tech.dravalia.voicenotes.App).appComponent.langHost as LangViewModel
        // Item 1 picks Continuous and stores askRecMode as false.
        pickItem(1)
        assertEquals(RecMode.Continuous, mode.recOption.value)
        assertFalse(prefs.getBoolean(rec + "askRecMode", true))
        click("Recognition mode")
        // Item 2 turns askRecMode back on and leaves the chosen mode at Continuous.
        pickItem(2)
        assertTrue(prefs.getBoolean(rec + "askRecMode", false))
        assertEquals(RecMode.Continuous, mode.recOption.value)
        // For each switch row, one click must store the opposite of the old state under the
        // prefixed key and redraw the switch; because the stored value defaults to the old state,
        // a missing key fails the check.
        for ((title, key) in listOf(
            "Show recognition variants" to "showRecVars", "Keep the screen on" to "keepScreenOn",
            "Disable phone sounds" to "disableSounds", "Mute media" to "muteMedia",
        )) {
            val was = (row(title) as CompoundButton).isChecked
            click(title)
            assertEquals(title, !was, prefs.getBoolean(rec + key, was))
            waitFor { (row(title) as CompoundButton).isChecked != was }
        }
    }

    @Test
    fun ttsRowsOpenVoiceDataAndSpeechSettingsElseTheirPages() {
        val started = shadowOf(app)
        // The voice data row opens the store page for the Google text-to-speech package.
        click("Install voice data")
        assertEquals("https://play.google.com/store/apps/details?id=com.google.android.tts", started.nextStartedActivity.dataString)
        // The speech settings row falls back to a help page.
        click("Text-to-speech settings")
        assertEquals("https://support.google.com/accessibility/android/answer/6006983", started.nextStartedActivity.dataString)
        // Restarting text-to-speech starts no activity.
        click("Restart text-to-speech")
        assertNull(started.nextStartedActivity)
    }

    @Test
    fun otherRowsSendRateHelpPrivacyAndContactIntents() {
        val started = shadowOf(app)
        val pkg = app.packageName
        // nextStartedActivity takes the oldest recorded intent off the queue, so each assert sees
        // only the intent of the click just before it.
        click("Rate the app")
        assertEquals("https://play.google.com/store/apps/details?id=$pkg", started.nextStartedActivity.dataString)
        click("Help")
        assertEquals("https://vendor.example/links/help?app=$pkg", started.nextStartedActivity.dataString)
        click("Privacy policy")
        assertEquals("https://vendor.example/links/privacy?app=$pkg", started.nextStartedActivity.dataString)
        click("Contact us")
        // Contact goes out as a SENDTO intent with a bare mailto: address and a body that contains
        // the Android SDK version.
        val mail = started.nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:", mail.dataString)
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Android SDK version"))
        // Consent is not required here (UMP stand-in), so there is no GDPR row.
        assertEquals(listOf("Rate the app", "Help", "Contact us", "Privacy policy"),
            screen().adapter.items.dropWhile { "Other" !in it.toString() }.drop(1).map { (it as app.settings.TextItem).title })
    }

    @Test
    fun purchasesRowOffersTheSubscriptionWhileUnpaid() {
        // Unpaid (billing stand-in): the row asks billing for the offer instead of opening the
        // subscription's store page.
        assertEquals("Subscription", (screen().adapter.items[1] as app.settings.TextItem).title)
        // While unpaid, clicking the row starts no activity.
        click("Subscription")
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun offlineRecognitionRowShowsWhenRecognizerAndVoiceSettingsResolve() {
        // Registers an activity that resolves both the recognizer intent and the voice input
        // settings intent.
        val pm = shadowOf(app.packageManager)
        for (action in listOf(android.speech.RecognizerIntent.ACTION_RECOGNIZE_SPEECH, "android.settings.VOICE_INPUT_SETTINGS")) {
            pm.addResolveInfoForIntent(Intent(action), android.content.pm.ResolveInfo().apply {
                activityInfo = android.content.pm.ActivityInfo().apply { packageName = "rec.app"; name = "rec.app.A" }
            })
        }
        // Leaves the screen and opens it again, so the rows are rebuilt and now include the
        // offline row.
        controller.get().onBackPressedDispatcher.onBackPressed()
        idle()
        controller.get().findViewById<View>(R.id.sideNavSettings)!!.performClick()
        idle()
        click("Offline voice recognition")
        // The row opens the voice input settings action that was registered above.
        assertEquals("android.settings.VOICE_INPUT_SETTINGS", shadowOf(app).nextStartedActivity.action)
    }
}
