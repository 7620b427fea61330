/*
 * Drives the trash screen of MainActivity on top of the NotesRepositoryImpl from the app's
 * component. Tests seed notes through the repository and its DAO, open the trash from the drawer,
 * and then act on the cards, toolbars, confirmation dialogs and snackbars. Afterwards they read
 * both lists back from the repository. Loading and UI updates are asynchronous, so every wait goes
 * through idleUntil, which moves the main looper's clock forward and polls a condition.
 */
package app.trash

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.note.NoteFragment
import app.notes.NotesRepositoryImpl
import app.notes.db.NoteEntity
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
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
import ru.babushkinanatoly.development.voicenotepad.R
import tech.dravalia.voicenotes.App
import tech.dravalia.voicenotes.MainActivity

@RunWith(RobolectricTestRunner::class)
class TrashTest {
    @Before
    fun freshViewModelFactory() {
        // Clears the cached static view-model factory, so the activity gets a factory tied to this
        // test's application.
        androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
    }

    private val app get() = RuntimeEnvironment.getApplication() as App
    /**
     * The repository of the running app, so notes seeded here show up in the UI.
     */
    private val repo get() = app.appComponent.noteStore as NotesRepositoryImpl

    private fun titles(trashed: Boolean) = runBlocking { repo.observeNotes(trashed).first().map { it.title } }

    /** Notes with these titles, all in the trash. */
    private fun trashed(vararg titles: String) = runBlocking {
        // Notes are inserted as active and then picked out of the active list by title and trashed
        // through the repository, so any active note with the same title would be trashed too.
        repo.database.noteDao().insertAll(titles.map { NoteEntity(0, 0L, it, "$it text", false) })
        repo.trashNotes(repo.observeNotes(false).first().filter { it.title in titles }.map { it.noteId })
    }

    /**
     * Each round moves the looper clock forward 50 ms so delayed posts run, checks the condition,
     * then sleeps briefly for background threads; after 100 rounds the assert fails.
     */
    private fun idleUntil(check: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (check()) return
            Thread.sleep(10)
        }
        assertTrue(check())
    }

    private fun <T : View> ActivityController<MainActivity>.view(id: Int): T = get().findViewById<T>(id)!!
    private fun <T : View> View.child(id: Int): T = findViewById<T>(id)!!
    private fun ActivityController<MainActivity>.rv() = view<RecyclerView>(R.id.trashRv)
    private fun ActivityController<MainActivity>.shown(id: Int) = view<View>(id).visibility == View.VISIBLE
    private fun ActivityController<MainActivity>.fragments() = get().supportFragmentManager.fragments
    private fun ActivityController<MainActivity>.selectionTitle() = view<Toolbar>(R.id.trashSelectionToolbar).title.toString()
    /**
     * Runs the toolbar menu item's action as if the user had chosen it.
     */
    private fun ActivityController<MainActivity>.menu(toolbar: Int, item: Int) =
        view<Toolbar>(toolbar).menu.performIdentifierAction(item, 0)

    private fun RecyclerView.titles() = (0 until childCount).map {
        getChildAt(it).child<TextView>(R.id.itemNoteTitle).text.toString()
    }

    /**
     * Exactly one card may carry the title; otherwise single throws.
     */
    private fun RecyclerView.card(title: String) = (0 until childCount).map { getChildAt(it) }
        .single { it.child<TextView>(R.id.itemNoteTitle).text.toString() == title }

    /**
     * Treats the toolbar's first ImageButton child as its navigation icon and clicks it.
     */
    private fun Toolbar.clickNavigation() =
        (0 until childCount).map { getChildAt(it) }.filterIsInstance<ImageButton>().first().performClick()

    /**
     * Depth-first search for the first shown TextView with the id, so hidden views don't match.
     */
    private fun find(root: View, id: Int): TextView? = when {
        root.id == id && root is TextView && root.isShown -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), id) }
        else -> null
    }

    /**
     * Defaults to the snackbar's message view; pass the action id to get its button.
     */
    private fun ActivityController<MainActivity>.snackbar(id: Int = com.google.android.material.R.id.snackbar_text) =
        find(get().window.decorView, id)

    /** Starts the app and opens the trash from the notes list's drawer. */
    private fun openTrash(cards: Int): ActivityController<MainActivity> {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Waits until the drawer's trash entry exists before clicking it.
        idleUntil { controller.get().findViewById<View>(R.id.sideNavTrash) != null }
        controller.view<View>(R.id.sideNavTrash).performClick()
        idleUntil { controller.fragments().any { it is TrashFragment } && controller.get().findViewById<View>(R.id.trashRv) != null }
        // Waits for the expected number of cards, so callers can act on them right away.
        idleUntil { controller.rv().childCount == cards }
        return controller
    }

    /**
     * Searches the activity's fragments and each one's child fragments, one level down, for a
     * DialogFragment matching tag, then presses its positive button; single throws if more than
     * one matches.
     */
    private fun ActivityController<MainActivity>.confirm(tag: (DialogFragment) -> Boolean) {
        idleUntil { get().supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }.any { it is DialogFragment && tag(it) } }
        val dialog = get().supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<DialogFragment>().single(tag).dialog as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun showsTheTrashedNotesOrTheEmptyView() {
        // With no trashed notes, the empty view shows.
        val empty = openTrash(0)
        idleUntil { empty.shown(R.id.trashEmptyView) }
        empty.close()

        trashed("Old", "Older")
        // An active note must not appear among the trash cards.
        runBlocking { repo.database.noteDao().insertAll(listOf(NoteEntity(0, 0L, "Kept", "", false))) }
        val controller = openTrash(2)
        assertEquals(setOf("Old", "Older"), controller.rv().titles().toSet())
        assertEquals(View.GONE, controller.view<View>(R.id.trashEmptyView).visibility)
        controller.close()
    }

    @Test
    fun tappingANoteOpensItAndInSelectionModeTapsToggle() {
        trashed("A", "B")
        val controller = openTrash(2)
        // A long click starts selection mode, and the selection toolbar's title shows the count.
        controller.rv().card("A").performLongClick()
        idleUntil { controller.shown(R.id.trashSelectionToolbar) }
        controller.rv().card("B").performClick()
        idleUntil { controller.selectionTitle() == "2" }
        controller.rv().card("A").performClick()
        idleUntil { controller.selectionTitle() == "1" }
        // Deselecting the last note leaves selection mode.
        controller.rv().card("B").performClick()
        idleUntil { controller.shown(R.id.trashMainToolbar) }

        // Outside selection mode, a tap opens the note; the note id handed to NoteFragment is read
        // through its delegated property.
        controller.rv().card("A").performClick()
        idleUntil { controller.fragments().any { it is NoteFragment } }
        val note = controller.fragments().single { it is NoteFragment } as NoteFragment
        val id = runBlocking { repo.observeNotes(true).first().single { it.title == "A" }.noteId }
        assertEquals(id, note.noteIdDelegate.getValue(note, NoteFragment.delegatedProperties[0]))
        controller.close()
    }

    @Test
    fun selectAllThenTheNavigationIconOrBackClearsTheSelection() {
        trashed("A", "B", "C")
        val controller = openTrash(3)
        controller.rv().card("B").performLongClick()
        idleUntil { controller.selectionTitle() == "1" }
        // Select all raises the count from 1 to 3.
        controller.menu(R.id.trashSelectionToolbar, R.id.menuSelectAll)
        idleUntil { controller.selectionTitle() == "3" }
        controller.view<Toolbar>(R.id.trashSelectionToolbar).clickNavigation()
        idleUntil { controller.shown(R.id.trashMainToolbar) }

        controller.rv().card("C").performLongClick()
        idleUntil { controller.shown(R.id.trashSelectionToolbar) }
        // Back in selection mode clears the selection and stays on the trash screen.
        controller.get().onBackPressedDispatcher.onBackPressed()
        idleUntil { controller.shown(R.id.trashMainToolbar) }
        assertTrue(controller.fragments().any { it is TrashFragment })
        controller.close()
    }

    @Test
    fun restoringTheSelectionPutsItBackWithUndo() {
        trashed("A", "B")
        val controller = openTrash(2)
        controller.rv().card("A").performLongClick()
        idleUntil { controller.shown(R.id.trashSelectionToolbar) }
        // Restoring A moves it to the active list and shows a snackbar; its action puts A back in
        // the trash.
        controller.menu(R.id.trashSelectionToolbar, R.id.menuRestore)
        idleUntil { controller.rv().childCount == 1 && controller.snackbar() != null }
        assertEquals(listOf("A"), titles(false))
        controller.snackbar(com.google.android.material.R.id.snackbar_action)!!.performClick()
        idleUntil { controller.rv().childCount == 2 }
        assertEquals(emptyList<String>(), titles(false))
        controller.close()
    }

    @Test
    fun restoringPastFiftyActiveNotesWithoutPremiumShowsThePaywall() {
        trashed("A")
        // With 50 active notes, restoring A would make 51, so it is refused: the limit message
        // shows, A stays trashed and selection mode stays open.
        runBlocking { repo.database.noteDao().insertAll(List(50) { NoteEntity(0, 0L, "n$it", "", false) }) }
        val controller = openTrash(1)
        controller.rv().card("A").performLongClick()
        idleUntil { controller.shown(R.id.trashSelectionToolbar) }
        controller.menu(R.id.trashSelectionToolbar, R.id.menuRestore)
        idleUntil { controller.snackbar() != null }
        assertEquals(app.getString(R.string.notes_limit_msg, 50), controller.snackbar()!!.text.toString())
        assertEquals(listOf("A"), titles(true))
        assertTrue(controller.shown(R.id.trashSelectionToolbar))
        controller.close()
    }

    @Test
    fun deleteForeverAsksThenRemovesTheSelectedNotes() {
        trashed("A", "B")
        val controller = openTrash(2)
        controller.rv().card("A").performLongClick()
        idleUntil { controller.shown(R.id.trashSelectionToolbar) }
        controller.menu(R.id.trashSelectionToolbar, R.id.menuDeleteForever)
        // Deletion happens only after the confirmation dialog's positive button is pressed.
        controller.confirm { it is DeleteNotesDialogFragment }
        idleUntil { controller.rv().childCount == 1 }
        assertEquals(listOf("B"), titles(true))
        assertEquals(emptyList<String>(), titles(false))
        controller.close()
    }

    @Test
    fun emptyTrashAsksThenEmptiesIt() {
        trashed("A", "B")
        // Emptying the trash must leave this active note alone.
        runBlocking { repo.database.noteDao().insertAll(listOf(NoteEntity(0, 0L, "Kept", "", false))) }
        val controller = openTrash(2)
        controller.menu(R.id.trashMainToolbar, R.id.menuEmptyTrash)
        controller.confirm { it is EmptyTrashDialogFragment }
        idleUntil { controller.shown(R.id.trashEmptyView) }
        assertEquals(emptyList<String>(), titles(true))
        assertEquals(listOf("Kept"), titles(false))
        controller.close()
    }

    @Test
    fun selectionSurvivesRecreation() {
        trashed("A", "B")
        val controller = openTrash(2)
        controller.rv().card("A").performLongClick()
        idleUntil { controller.shown(R.id.trashSelectionToolbar) }
        // After recreation, the selection of one note is still there and the title reads "1".
        controller.recreate()
        idleUntil {
            controller.get().findViewById<View>(R.id.trashRv) != null && controller.rv().childCount == 2 &&
                controller.shown(R.id.trashSelectionToolbar)
        }
        assertEquals("1", controller.selectionTitle())
        controller.close()
    }
}
