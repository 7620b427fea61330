/*
 * Drives the custom replacement dictionary screen, RecDictFragment, through MainActivity. Each
 * test opens it through the drawer's Settings and the Custom dictionary row. It then works the add
 * button, the record dialog, the row switches, swipe, the move popup and the drag handle, and
 * checks LangViewModel.dictRecords afterwards. seed writes that same value before the screen
 * opens, so the screen shows whatever was seeded. Gestures are built as MotionEvents sent to the
 * RecyclerView, and the looper is then run for two seconds of simulated time so that animations
 * and snackbars settle.
 */
package app.dict

import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.langdialog.DictRecord
import app.langdialog.LangViewModel
import app.langdialog.MatchMode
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.babushkinanatoly.development.voicenotepad.R
import tech.dravalia.voicenotes.App
import tech.dravalia.voicenotes.MainActivity

/** The replacement dictionary screen, opened from settings' "Custom dictionary" row. */
// A phone-sized screen: on Robolectric's default 470dp height the record dialog leaves its match list no room.
@Config(qualifiers = "w411dp-h891dp")
@RunWith(RobolectricTestRunner::class)
class RecDictTest {
    /**
     * Reassigned by each openDictionary; some tests close and reopen the screen.
     */
    private lateinit var controller: ActivityController<MainActivity>

    @Before
    fun freshViewModelFactory() {
        // Clears the factory's cached static instance, so the next lookup builds a fresh factory.
        androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun app() = RuntimeEnvironment.getApplication() as App
    /**
     * Reads the records as the view model currently holds them; the cast assumes a list of
     * DictRecord.
     */
    private fun records() = (app().appComponent.langHost as LangViewModel).dictRecords.value as List<DictRecord>
    private fun <T : View> find(id: Int): T = controller.get().findViewById<T>(id)!!

    /**
     * Depth-first search that returns the first TextView whose text equals text exactly, or null.
     */
    private fun withText(root: View, text: String): View? {
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) withText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** The list row (item view) that shows the text. */
    private fun row(list: RecyclerView, text: String): View {
        // Only laid-out child views are searched, not adapter items, so the row must be on screen.
        for (i in 0 until list.childCount) if (withText(list.getChildAt(i), text) != null) return list.getChildAt(i)
        throw AssertionError("no row $text")
    }

    private fun list(): RecyclerView = find(R.id.recDictList)
    /**
     * Reads each visible row's title, in on-screen order.
     */
    private fun titles(): List<String> = (0 until list().childCount).map {
        list().getChildAt(it).findViewById<TextView>(R.id.itemSettingsOpenableSwitchTitle)!!.text.toString()
    }

    /** Opens the app, the drawer's Settings, then Custom dictionary. */
    private fun openDictionary() {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        find<View>(R.id.sideNavSettings).performClick()
        idle()
        // The settings screen's root view, the container's first child, is a RecyclerView of rows.
        val settings = controller.get().findViewById<ViewGroup>(R.id.mainFragmentContainer)!!.getChildAt(0) as RecyclerView
        row(settings, controller.get().getString(R.string.af_custom_rec_dictionary)).performClick()
        idle()
        // Confirms that the click actually replaced the container's fragment with the dictionary
        // screen.
        assertTrue(controller.get().supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) is RecDictFragment)
    }

    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    /**
     * A null text leaves that field as it is; tapMode is the string resource of a match option,
     * found by its label in the conditions view.
     */
    private fun fillDialog(target: String?, replacement: String?, tapMode: Int? = null) {
        val d = dialog()
        target?.let { d.findViewById<EditText>(R.id.dictRecordTarget)!!.setText(it) }
        replacement?.let { d.findViewById<EditText>(R.id.dictRecordReplacement)!!.setText(it) }
        // Runs work posted by the text changes before the mode tap and before the button state is
        // read.
        idle()
        tapMode?.let { withText(d.findViewById<View>(R.id.dictRecordConditions)!!, controller.get().getString(it))!!.performClick() }
        idle()
    }

    private fun ok() {
        // The positive button confirms the dialog.
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    private fun seed(vararg targets: String) {
        (app().appComponent.langHost as LangViewModel).dictRecords.value =
            targets.map { DictRecord(it, it.uppercase(), setOf(MatchMode.Whole), true, 16) }
    }

    @Test
    fun showsEmptyViewThenRecordsWithSwitches() {
        openDictionary()
        // With no records, the empty view shows.
        assertEquals(View.VISIBLE, find<View>(R.id.recDictEmptyList).visibility)
        controller.close()

        // Seeded between close and reopen, so the new screen reads both records.
        seed("one", "two")
        openDictionary()
        assertEquals(View.GONE, find<View>(R.id.recDictEmptyList).visibility)
        assertEquals(2, list().childCount)
        val first = list().getChildAt(0)
        // A seeded record is enabled, so its switch starts checked.
        assertTrue(first.findViewById<CompoundButton>(R.id.itemSettingsOpenableSwitchCheck)!!.isChecked)
        assertTrue(first.findViewById<View>(R.id.itemSettingsOpenableSwitchIcon)!!.isShown)
        controller.close()
    }

    @Test
    fun addsRecordLowerCasedWithMatchMode() {
        openDictionary()
        find<View>(R.id.recDictAdd).performClick()
        idle()
        // "Hello World " is stored as "hello world", trimmed and lower-cased; "Hi" is kept as
        // typed.
        fillDialog("Hello World ", "Hi", R.string.af_match_start)
        ok()
        val record = records().single()
        assertEquals("hello world", record.target)
        assertEquals("Hi", record.replacement)
        assertTrue(record.conditions.contains(MatchMode.Start))
        assertEquals(1, list().childCount)
        controller.close()
    }

    @Test
    fun emptyTargetCannotBeSaved() {
        openDictionary()
        find<View>(R.id.recDictAdd).performClick()
        idle()
        fillDialog("   ", "Hi")
        // A target of blanks only keeps OK disabled; typing "a" enables it, while null keeps the
        // "Hi" already entered.
        assertFalse(dialog().getButton(DialogInterface.BUTTON_POSITIVE).isEnabled)
        fillDialog("a", null)
        assertTrue(dialog().getButton(DialogInterface.BUTTON_POSITIVE).isEnabled)
        controller.close()
    }

    @Test
    fun tapEditsRecord() {
        seed("one")
        openDictionary()
        list().getChildAt(0).performClick()
        idle()
        // Tapping a row opens the dialog filled with that record.
        assertEquals("one", dialog().findViewById<EditText>(R.id.dictRecordTarget)!!.text.toString())
        fillDialog(null, "1")
        ok()
        // Editing changes the replacement to "1" and leaves the target "one" unchanged.
        assertEquals("1", records().single().replacement)
        assertEquals("one", records().single().target)
        controller.close()
    }

    @Test
    fun switchDisablesRecord() {
        seed("one")
        openDictionary()
        // Unchecking the switch stores enabled = false and keeps the switch unchecked.
        list().getChildAt(0).findViewById<View>(R.id.itemSettingsOpenableSwitchCheck)!!.performClick()
        idle()
        assertFalse(records().single().enabled)
        assertFalse(list().getChildAt(0).findViewById<CompoundButton>(R.id.itemSettingsOpenableSwitchCheck)!!.isChecked)
        controller.close()
    }

    @Test
    fun swipeRemovesWithUndo() {
        seed("one", "two")
        openDictionary()
        // A finger swipes the first row off to the left.
        val row = list().getChildAt(0)
        val y = row.top + row.height / 2f
        // Starts at 80% of the row's width; ten moves of 8% each end at x = 0, with 16 ms between
        // events.
        var x = row.width * 0.8f
        var t = android.os.SystemClock.uptimeMillis()
        fun touch(action: Int) = list().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, action, x, y, 0))
        touch(android.view.MotionEvent.ACTION_DOWN)
        repeat(10) { t += 16; x -= row.width * 0.08f; touch(android.view.MotionEvent.ACTION_MOVE); idle() }
        touch(android.view.MotionEvent.ACTION_UP)
        // Advances two seconds of simulated time so the swipe animation ends and the removal is
        // stored.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        assertEquals(listOf("two"), records().map { it.target })
        // Looks for the undo action under either capitalisation.
        val undo = withText(controller.get().window.decorView, "Undo") ?: withText(controller.get().window.decorView, "UNDO")
        undo!!.performClick()
        idle()
        // Undo puts "one" back in its first place.
        assertEquals(listOf("one", "two"), records().map { it.target })
        controller.close()
    }

    @Test
    fun moveMenuReorders() {
        seed("one", "two", "three")
        openDictionary()
        list().getChildAt(0).findViewById<View>(R.id.itemSettingsOpenableSwitchIcon)!!.performClick()
        idle()
        // The popup's entries: move up (off on the first row), move down.
        val items = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ListView
        // On the first row, "move up" is disabled.
        assertFalse((items.adapter.getItem(0) as android.view.MenuItem).isEnabled)
        // Position 1 is "move down", which swaps "one" and "two".
        items.performItemClick(null, 1, 1)
        idle()
        assertEquals(listOf("two", "one", "three"), records().map { it.target })
        controller.close()
    }

    @Test
    fun dragByHandleReorders() {
        seed("one", "two", "three")
        openDictionary()
        // A finger holds the first row's handle and drags it below the third row.
        val row = list().getChildAt(0)
        val handle = row.findViewById<View>(R.id.itemSettingsOpenableSwitchIcon)!!
        // x stays at the handle's centre, so the drag starts on the handle.
        val x = handle.left + handle.width / 2f
        var y = row.top + row.height / 2f
        val t = android.os.SystemClock.uptimeMillis()
        fun touch(action: Int) = list().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, action, x, y, 0))
        touch(android.view.MotionEvent.ACTION_DOWN)
        // Twenty-five steps of a tenth of a row height move the finger 2.5 rows down: from the
        // first row's middle at 0.5 to 3.0, past the third row's middle at 2.5, when the rows are
        // of equal height.
        repeat(25) { y += row.height / 10f; touch(android.view.MotionEvent.ACTION_MOVE); idle() }
        touch(android.view.MotionEvent.ACTION_UP)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        // The dragged row lands after the third one.
        assertEquals(listOf("two", "three", "one"), records().map { it.target })
        controller.close()
    }

    @Test
    fun recordsPersistAcrossRestart() {
        openDictionary()
        find<View>(R.id.recDictAdd).performClick()
        idle()
        fillDialog("kept", "K")
        ok()
        controller.close()
        // Records are stored as text in the "backup_prefs" preferences under this key.
        val stored = app().getSharedPreferences("backup_prefs", Context.MODE_PRIVATE)
            .getString("tech.dravalia.common.rec.DefaultRecHelper.dictRecords", null)
        assertTrue(stored!!.contains("kept"))
        app().onCreate() // a new process: the component reads the records back from the preferences
        openDictionary()
        // A row's title shows the target, an arrow, then the replacement.
        assertEquals(listOf("kept → K"), titles())
        controller.close()
    }
}
