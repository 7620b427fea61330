/*
 * Covers the single-note editor hosted by MainActivity. Tests create notes through the repository,
 * launch the activity and open a note from the list or through activity.openNote. They then edit
 * fields, fire toolbar menu items or back and up, and check both the views and what the repository
 * stores. The waiting helpers differ: idle pumps the main looper between short real sleeps so
 * background Room work can land, and later first advances the looper clock. waitFor and
 * titlesBecome poll for up to 5 s of wall time. The last test runs the info calculator directly,
 * without any UI.
 */
package app.note

import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import kotlinx.coroutines.flow.first
import android.widget.EditText
import android.widget.ImageButton
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import app.billing.Result
import app.notes.NotesRepositoryImpl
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
import org.robolectric.shadows.ShadowDialog
import ru.babushkinanatoly.development.voicenotepad.R
import tech.dravalia.voicenotes.App
import tech.dravalia.voicenotes.MainActivity

@RunWith(RobolectricTestRunner::class)
class NoteEditorTest {
    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()
    private val repo get() = (RuntimeEnvironment.getApplication() as App).appComponent.noteStore as NotesRepositoryImpl

    @Before
    fun freshViewModelFactory() {
        // AndroidX keeps the first Application in a static factory; each test here has its own App.
        androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
    }

    @After
    fun close() {
        // Only tests that called start have a controller to close.
        if (::controller.isInitialized) controller.close()
    }

    private fun idle() {
        // Five rounds of draining the main looper and sleeping 50 ms, then one last drain, so work
        // posted from background threads during the sleeps still runs.
        repeat(5) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun note(title: String, text: String): Long = runBlocking {
        // The cast to Result.Success fails the test if createNote fails. updateNote then sets the
        // title and text on the new id.
        val id = (repo.createNote() as Result.Success).value.noteId
        repo.updateNote(title, text, id)
        id
    }

    private fun start() {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
    }

    private fun openFromList(position: Int) {
        val list = activity.findViewById<RecyclerView>(R.id.notesRv)!!
        // A manual measure and a 1080 by 1920 layout make the list bind its view holders; the !!
        // fails if the position is not bound.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    private fun view(id: Int): EditText = activity.findViewById<EditText>(id)!!

    /**
     * Collects the text of every TextView in the tree, hidden ones and EditTexts included, so
     * snackbar and dialog messages can be found by content.
     */
    private fun texts(v: View = activity.window.decorView): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun later(ms: Long) {
        // Moving the looper clock forward lets delayed posts, such as timed messages or
        // animations, run before the final idle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        idle()
    }

    // Saves run on background threads: waits (up to 5 s) until the database shows the expected titles.
    private fun titlesBecome(expected: List<String>): List<String> {
        val end = System.currentTimeMillis() + 5000
        // Keeps idling until the stored titles equal expected or 5 s pass, then returns whatever
        // is stored so the caller's assertion shows the actual list.
        while (titles() != expected && System.currentTimeMillis() < end) idle()
        return titles()
    }

    private fun waitFor(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) later(50)
        // The final result is returned so tests can wrap the wait in assertTrue.
        return done()
    }

    private fun titles() = runBlocking { repo.observeNotes(false).first().map { it.title } }

    @Test
    fun opensANoteFromTheListAtTheNoteTextSize() {
        note("Shopping", "Milk and bread")
        start()
        openFromList(0)
        assertEquals("Shopping", view(R.id.noteTitle).text.toString())
        assertEquals("Milk and bread", view(R.id.noteText).text.toString())
        val size = activity.resources.getInteger(R.integer.note_text_def_size).toFloat()
        // Text size in pixels divided by scaledDensity gives sp, which must equal the default note
        // text size resource.
        assertEquals(size, view(R.id.noteText).textSize / activity.resources.displayMetrics.scaledDensity, 0.01f)
    }

    @Test
    fun editsAreSavedAndShownInTheListAfterBack() {
        val id = note("Old title", "Old text")
        start()
        openFromList(0)
        view(R.id.noteTitle).setText("New title")
        view(R.id.noteText).setText("New text")
        // Typing alone triggers the autosave; no explicit save action is used.
        waitFor { runBlocking { repo.getNote(id)!!.text } == "New text" }
        assertEquals("New text", runBlocking { repo.getNote(id)!!.text })
        activity.onBackPressedDispatcher.onBackPressed()
        later(1000)
        assertTrue(activity.supportFragmentManager.fragments.none { it is NoteFragment })
        assertTrue(texts().contains("New title"))
        assertEquals(listOf("New title"), titlesBecome(listOf("New title")))
    }

    @Test
    fun backFromABlankNewNoteDiscardsItAndKeepsOneWithText() {
        start()
        activity.findViewById<View>(R.id.notesNewNoteBtn)!!.performClick()
        idle()
        // The new-note button already creates a row, so there is one note before anything is
        // typed.
        assertEquals(1, runBlocking { repo.countNotes() })
        clickUp(R.id.noteToolbar)
        later(1000)
        // Leaving a blank new note shows the discarded message and removes the row, bringing the
        // count back to 0.
        assertTrue(waitFor { texts().contains(activity.getString(R.string.empty_note_discarded)) })
        assertEquals(0, runBlocking { repo.countNotes() })

        activity.findViewById<View>(R.id.notesNewNoteBtn)!!.performClick()
        idle()
        view(R.id.noteText).setText("Call Anna")
        waitFor { runBlocking { repo.observeNotes(false).first().singleOrNull()?.text } == "Call Anna" }
        clickUp(R.id.noteToolbar)
        later(1000)
        // A new note with only text is kept, with an empty title.
        assertEquals(listOf(""), titlesBecome(listOf("")))
        assertEquals("Call Anna", runBlocking { repo.observeNotes(false).first().single().text })
    }

    private fun clickUp(toolbar: Int) {
        val bar = activity.findViewById<Toolbar>(toolbar)!!
        (0 until bar.childCount).map { bar.getChildAt(it) }.first { it is ImageButton }.performClick()
        idle()
    }

    private fun menu(toolbar: Int, item: Int): Boolean {
        val done = activity.findViewById<Toolbar>(toolbar)!!.menu.performIdentifierAction(item, 0)
        idle()
        return done
    }

    @Test
    fun copyPutsTitleAndTextOnTheClipboard() {
        note("Plan", "Buy milk")
        start()
        openFromList(0)
        menu(R.id.noteToolbar, R.id.menuCopy)
        val clip = activity.getSystemService(ClipboardManager::class.java)!!.primaryClip!!
        // The clip carries the label "note" and the text as title, a blank line, then the note
        // text.
        assertEquals("note", clip.description.label)
        assertEquals("Plan\n\nBuy milk", clip.getItemAt(0).text.toString())
    }

    @Test
    fun shareSendsTheNoteAsPlainText() {
        note("Plan", "Buy milk")
        start()
        openFromList(0)
        menu(R.id.noteToolbar, R.id.menuShare)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // Uses the typed getParcelableExtra overload, available from API 33.
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("text/plain", send.type)
        assertEquals("Plan\n\nBuy milk", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun infoShowsWordsSymbolsAndSpaces() {
        note("My plan", "Buy milk today")
        start()
        openFromList(0)
        menu(R.id.noteToolbar, R.id.menuInfo)
        // The counts are worked out on a background thread before the dialog shows.
        assertTrue(waitFor { ShadowDialog.getLatestDialog()?.isShowing == true })
        val dialog = ShadowDialog.getLatestDialog()
        fun line(id: Int) = dialog.findViewById<TextView>(id)!!.text.toString()
        // For title "My plan" and text "Buy milk today": 2 title words plus 3 text words give 5.
        // The text has 14 symbols, 2 of them spaces. With the title's 7 symbols and 1 space, the
        // totals are 21 symbols and 3 spaces.
        assertEquals(activity.getString(R.string.in_title, 2), line(R.id.noteInfoWordsInTitle))
        assertEquals(activity.getString(R.string.total, 5), line(R.id.noteInfoWordsTotal))
        assertEquals(activity.getString(R.string.in_note, 14) + activity.getString(R.string.spaces, 2), line(R.id.noteInfoSymbolsInNote))
        assertEquals(activity.getString(R.string.total, 21) + activity.getString(R.string.spaces, 3), line(R.id.noteInfoSymbolsTotal))
    }

    private fun clickText(text: String, v: View = activity.window.decorView): Boolean = when {
        // Clicks the first TextView with exactly this text in depth-first order; any stops the
        // search after the first click.
        v is TextView && v.text.toString() == text -> { v.performClick(); idle(); true }
        v is ViewGroup -> (0 until v.childCount).any { clickText(text, v.getChildAt(it)) }
        else -> false
    }

    private fun trashed() = runBlocking { repo.observeNotes(true).first().map { it.noteId } }

    @Test
    fun deleteMovesTheNoteToTrashClosesTheEditorAndUndoBringsItBack() {
        val id = note("Plan", "Buy milk")
        start()
        openFromList(0)
        menu(R.id.noteToolbar, R.id.menuDelete)
        later(1000)
        // Delete moves the note to the trash and closes the editor, and the trashed-notes snackbar
        // text then appears.
        assertEquals(listOf(id), trashed())
        assertTrue(activity.supportFragmentManager.fragments.none { it is NoteFragment })
        assertTrue(waitFor { texts().contains(activity.resources.getQuantityString(R.plurals.notes_moved_to_trash, 1, 1)) })
        assertTrue(clickText(activity.getString(R.string.af_undo)))
        later(500)
        assertEquals(listOf("Plan"), titlesBecome(listOf("Plan")))
    }

    @Test
    fun deleteBeforeTheNoteHasLoadedLeavesTheEditorUsable() {
        note("Plan", "Buy milk")
        start()
        openFromList(0)
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<NoteFragment>().single()
        // As before Room's answer: no note state yet.
        fragment.editorViewModel.noteState.value = null
        menu(R.id.noteToolbar, R.id.menuDelete)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.noteOverlay)!!.visibility)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(waitFor { activity.supportFragmentManager.fragments.none { it is NoteFragment } })
    }

    @Test
    fun aTrashedNoteIsReadOnlyAndCanBeRestoredOrDeletedForGood() {
        val id = note("Old", "Gone")
        runBlocking { repo.trashNotes(listOf(id)) }
        start()
        // The trash screen's tap on a note (TrashItemClickAction) calls this host method.
        activity.openNote(id)
        idle()
        assertTrue(activity.findViewById<View>(R.id.noteTrashedToolbar)!!.isShown)
        // No dictation into a trashed note.
        assertFalse(activity.findViewById<View>(R.id.noteVoiceInput)!!.isShown)
        // A tap on the content overlay of a trashed note shows the can't-edit message instead of
        // allowing edits.
        activity.findViewById<View>(R.id.noteContentOverlay)!!.performClick()
        idle()
        assertTrue(texts().contains(activity.getString(R.string.cant_edit_in_trash)))
        assertTrue(clickText(activity.getString(R.string.restore)))
        later(500)
        // Restoring returns the note to the live list and brings back the normal toolbar and the
        // mic.
        assertEquals(listOf("Old"), titlesBecome(listOf("Old")))
        assertTrue(activity.findViewById<View>(R.id.noteToolbar)!!.isShown)
        assertTrue(activity.findViewById<View>(R.id.noteVoiceInput)!!.isShown)

        menu(R.id.noteToolbar, R.id.menuDelete)
        later(1000)
        activity.openNote(id)
        idle()
        // The trashed toolbar's restore empties the trash. Its undo puts the note back, and a
        // second restore prepares the final part.
        menu(R.id.noteTrashedToolbar, R.id.menuRestore)
        later(500)
        assertEquals(emptyList<Long>(), trashed())
        assertTrue(waitFor { texts().contains(activity.resources.getQuantityString(R.plurals.notes_restored, 1, 1)) })
        assertTrue(clickText(activity.getString(R.string.af_undo)))
        later(500)
        assertEquals(listOf(id), trashed())
        menu(R.id.noteTrashedToolbar, R.id.menuRestore)
        later(500)

        menu(R.id.noteToolbar, R.id.menuDelete)
        later(1000)
        activity.openNote(id)
        idle()
        // Delete forever asks for confirmation. Its positive button removes the row entirely, so
        // getNote returns null, and the editor closes.
        menu(R.id.noteTrashedToolbar, R.id.menuDeleteForever)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        later(500)
        assertEquals(null, runBlocking { repo.getNote(id) })
        assertTrue(activity.supportFragmentManager.fragments.none { it is NoteFragment })
    }

    @Test
    fun theEditorSurvivesRecreationAndARestoredProcess() {
        note("Plan", "Buy milk")
        start()
        openFromList(0)
        view(R.id.noteText).setText("Buy bread")
        idle()
        // After recreate, the title and the edited text are both shown again.
        controller.recreate()
        idle()
        assertEquals("Plan", view(R.id.noteTitle).text.toString())
        assertEquals("Buy bread", view(R.id.noteText).text.toString())

        val saved = Bundle()
        // The saved state is reused after a full close and a reset factory, which mimics a
        // restored process; the editor must come back as the only fragment with the edited text.
        controller.saveInstanceState(saved)
        controller.close()
        freshViewModelFactory()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup(saved)
        idle()
        assertEquals("Buy bread", view(R.id.noteText).text.toString())
        assertTrue(activity.supportFragmentManager.fragments.single() is NoteFragment)
    }

    @Test
    fun menuItemsFollowTheContentAndCopyLeavesOutABlankTitle() {
        start()
        activity.findViewById<View>(R.id.notesNewNoteBtn)!!.performClick()
        idle()
        val menu = activity.findViewById<Toolbar>(R.id.noteToolbar)!!.menu
        val items = listOf(R.id.menuCopy, R.id.menuShare, R.id.menuInfo).map { menu.findItem(it) }
        // On a blank new note, copy, share and info are disabled, and any text enables them.
        assertTrue(items.none { it.isEnabled })
        view(R.id.noteText).setText("  Hello ")
        idle()
        assertTrue(items.all { it.isEnabled })
        menu(R.id.noteToolbar, R.id.menuCopy)
        // The blank title and its blank line are left out, and the spaces around the text are
        // dropped, so "  Hello " copies as "Hello".
        assertEquals("Hello", activity.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun anExistingNoteLeftBlankIsKeptAndOneDeletedElsewhereClosesTheEditor() {
        val id = note("Plan", "Buy milk")
        start()
        openFromList(0)
        view(R.id.noteTitle).setText("")
        view(R.id.noteText).setText("")
        // The autosave runs in the editor's scope; it lands before the user leaves.
        titlesBecome(listOf(""))
        clickUp(R.id.noteToolbar)
        later(1000)
        // Unlike a blank new note, an existing note emptied by the user is kept, with an empty
        // title.
        assertEquals(listOf(""), titles())

        openFromList(0)
        // Deleting the open note through the repository makes the editor close by itself.
        runBlocking { repo.deleteNotes(listOf(id)) }
        later(500)
        assertTrue(activity.supportFragmentManager.fragments.none { it is NoteFragment })
    }

    @Test
    fun infoCountsRunsOfWhitespaceAsOneWordBreak() {
        // The text "a  b\nc" has 6 symbols. Its two spaces and the newline count as 3 spaces, and
        // it splits into 3 words: a, b and c. The empty title has 0 words.
        val info = NoteInfoCalculator(NoteState(1, "", "a  b\nc"), null).invokeSuspend(Unit) as NoteInfo
        assertEquals(listOf(0, 3, 3), listOf(info.wordsInTitle, info.wordsInText, info.wordsTotal))
        assertEquals(listOf(6, 3), listOf(info.symbolsTotal, info.spacesTotal))
    }
}
