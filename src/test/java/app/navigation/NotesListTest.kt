/*
 * Drives the notes list screen of MainActivity under Robolectric. Each test seeds the Room
 * database through the app's repository, launches the activity and waits for the cards to appear.
 * It then acts on cards, toolbar menus, the drawer, the new-note button and the back dispatcher,
 * and checks both the shown views and the stored notes. Room delivers on its own executors, so
 * every check that follows an action goes through idleUntil, which advances the main looper in 50
 * ms steps. Helpers read card titles from the RecyclerView's attached children, pull
 * ItemTouchHelper callbacks out by reflection, and search the window for a shown snackbar.
 */
package app.navigation

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.backup.BackupRestoreDialog
import app.gestures.AdapterCallbacks
import app.note.NoteFragment
import app.notes.NewNoteButtonPosition
import app.notes.NotesRepositoryImpl
import app.notes.SettingsRepository
import app.notes.db.NoteEntity
import app.settings3.SettingsFragment
import app.trash.TrashFragment
import java.time.Duration
import kotlinx.coroutines.flow.MutableStateFlow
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
class NotesListTest {
    @Before
    fun freshViewModelFactory() {
        // Reflection sets the private static sInstance of AndroidViewModelFactory to null, so the
        // next ViewModel lookup builds a factory around the Application of the running test
        // instead of reusing one kept from an earlier test.
        androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
    }

    /**
     * This is a getter, so it reads the current Application on each use rather than once at
     * construction.
     */
    private val app get() = RuntimeEnvironment.getApplication() as App
    /**
     * The cast to NotesRepositoryImpl gives access to its database and observeNotes; a different
     * noteStore type fails here with ClassCastException.
     */
    private val repo get() = app.appComponent.noteStore as NotesRepositoryImpl

    /**
     * Blocks for the first emission of observeNotes for trashed or live notes and keeps the titles
     * in emitted order, so tests can check the database independently of what the list shows.
     */
    private fun titles(trashed: Boolean) = runBlocking { repo.observeNotes(trashed).first().map { it.title } }
    /**
     * Each title becomes a NoteEntity whose text is the title plus " text" ("Alpha" gives "Alpha
     * text"), which the card-text and clipboard assertions rely on; all rows go in one insertAll
     * call.
     */
    private fun insert(vararg titles: String) =
        runBlocking { repo.database.noteDao().insertAll(titles.map { NoteEntity(0, 0L, it, "$it text", false) }) }

    // Room answers on its own executors: let the main looper's clock run until the condition holds.
    private fun idleUntil(check: () -> Boolean) {
        // Up to 100 rounds of 50 ms of looper time plus 10 ms of real sleep, so the condition gets
        // about 5 s of looper time and returns as soon as it holds.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (check()) return
            Thread.sleep(10)
        }
        // If the condition never held, it is evaluated once more here so the test fails with an
        // assertion rather than passing silently.
        assertTrue(check())
    }

    /**
     * The !! makes a missing id fail right at lookup with NullPointerException instead of later on
     * a null view.
     */
    private fun <T : View> ActivityController<MainActivity>.view(id: Int): T = get().findViewById<T>(id)!!
    private fun <T : View> View.child(id: Int): T = findViewById<T>(id)!!
    private fun ActivityController<MainActivity>.rv() = view<RecyclerView>(R.id.notesRv)
    /**
     * Only the view's own visibility is compared, not whether its parents are shown.
     */
    private fun ActivityController<MainActivity>.shown(id: Int) = view<View>(id).visibility == View.VISIBLE
    private fun ActivityController<MainActivity>.fragments() = get().supportFragmentManager.fragments
    /**
     * Runs the menu item's action as a tap would; the Boolean result tells whether anything
     * handled it.
     */
    private fun ActivityController<MainActivity>.menu(toolbar: Int, item: Int) =
        view<Toolbar>(toolbar).menu.performIdentifierAction(item, 0)

    /**
     * Reads only the attached child views, in child order, so it reflects what is laid out rather
     * than the whole adapter.
     */
    private fun RecyclerView.titles() = (0 until childCount).map {
        getChildAt(it).child<TextView>(R.id.itemNoteTitle).text.toString()
    }

    /**
     * single throws when no card or more than one card has the title, so titles within a test must
     * be unique.
     */
    private fun RecyclerView.card(title: String) = (0 until childCount).map { getChildAt(it) }
        .single { it.child<TextView>(R.id.itemNoteTitle).text.toString() == title }

    /**
     * The toolbar's navigation icon is taken to be its first ImageButton child.
     */
    private fun Toolbar.clickNavigation() =
        (0 until childCount).map { getChildAt(it) }.filterIsInstance<ImageButton>().first().performClick()

    private fun launch(): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java).setup()

    /**
     * Waits until the list has exactly count children, which means the stored notes have loaded
     * and been laid out.
     */
    private fun ActivityController<MainActivity>.launchWithCards(count: Int) = apply { idleUntil { rv().childCount == count } }

    /**
     * Depth-first search of the view tree for a shown TextView with the given id; it returns the
     * first match or null.
     */
    private fun findSnackbarView(root: View, id: Int): TextView? = when {
        root.id == id && root is TextView && root.isShown -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { findSnackbarView(root.getChildAt(it), id) }
        else -> null
    }

    /**
     * The default id finds the Material snackbar's message; passing snackbar_action finds its
     * action button, which the trash tests tap to undo.
     */
    private fun ActivityController<MainActivity>.snackbar(id: Int = com.google.android.material.R.id.snackbar_text) =
        findSnackbarView(get().window.decorView, id)

    @Test
    fun showsCardsInListOrderAtListTextSizeOrTheEmptyView() {
        // The first launch on an empty database must show the empty view with its text. It is
        // closed before the insert, so the second launch reads both notes from the start.
        val empty = launch()
        idleUntil { empty.shown(R.id.notesEmptyView) }
        assertEquals(empty.get().getString(R.string.notes_empty_view), empty.view<TextView>(R.id.notesEmptyViewText).text.toString())
        empty.close()

        insert("Alpha", "Beta")
        val controller = launch().launchWithCards(2)
        val rv = controller.rv()
        assertEquals(View.GONE, controller.view<View>(R.id.notesEmptyView).visibility)
        // Beta, inserted after Alpha, is the first card.
        assertEquals(listOf("Beta", "Alpha"), rv.titles())
        val title = rv.getChildAt(0).child<TextView>(R.id.itemNoteTitle)
        val text = rv.getChildAt(0).child<TextView>(R.id.itemNoteText)
        assertEquals("Beta text", text.text.toString())
        // The card title is expected to be about 1.2 times the body text size, with 0.5 px of
        // tolerance.
        assertEquals(text.textSize * 1.2f, title.textSize, 0.5f)
        controller.close()
    }

    @Test
    fun tappingACardOpensThatNote() {
        insert("Alpha")
        val controller = launch().launchWithCards(1)
        controller.rv().getChildAt(0).performClick()
        idleUntil { controller.fragments().any { it is NoteFragment } }
        val note = controller.fragments().single { it is NoteFragment } as NoteFragment
        // The single stored note's id must match the id the opened NoteFragment reads through
        // noteIdDelegate.
        val id = runBlocking { repo.observeNotes(false).first().single().noteId }
        assertEquals(id, note.noteIdDelegate.getValue(note, NoteFragment.delegatedProperties[0]))
        controller.close()
    }

    @Test
    fun newNoteButtonOpensANewEmptyNote() {
        val controller = launch()
        idleUntil { controller.shown(R.id.notesEmptyView) }
        controller.view<View>(R.id.notesNewNoteBtn).performClick()
        idleUntil { controller.fragments().any { it is NoteFragment } }
        val note = controller.fragments().single { it is NoteFragment } as NoteFragment
        // The new-note button opens the editor with a null id, unlike a tap on an existing card.
        assertEquals(null, note.noteIdDelegate.getValue(note, NoteFragment.delegatedProperties[0]))
        controller.close()
    }

    @Test
    fun searchFiltersByTitleAndTextIgnoringCaseThenClearsAndCloses() {
        // "milk" appears in Shopping's text and "MILKMAN" in Work's text, while Other is empty.
        // The query "mIlK" should therefore leave exactly those two cards, which shows that the
        // match ignores case and looks inside the note text.
        runBlocking { repo.database.noteDao().insertAll(listOf(NoteEntity(0, 0L, "Shopping", "milk", false), NoteEntity(0, 0L, "Work", "Call MILKMAN", false), NoteEntity(0, 0L, "Other", "", false))) }
        val controller = launch().launchWithCards(3)
        controller.menu(R.id.notesMainToolbar, R.id.menuSearch)
        idleUntil { controller.shown(R.id.notesSearchToolbar) }
        val input = controller.view<EditText>(R.id.notesSearchInput)

        input.setText("mIlK")
        idleUntil { controller.rv().childCount == 2 }
        assertEquals(setOf("Shopping", "Work"), controller.rv().titles().toSet())

        input.setText("nothing like it")
        idleUntil { controller.shown(R.id.notesEmptyView) }
        // When no note matches, the empty view shows the search-specific message rather than the
        // plain empty-list text.
        assertEquals(app.getString(R.string.notes_search_empty_view), controller.view<TextView>(R.id.notesEmptyViewText).text.toString())

        // Clearing empties the input and restores all three cards, but the search toolbar stays
        // open.
        controller.menu(R.id.notesSearchToolbar, R.id.menuClearSearch)
        idleUntil { controller.rv().childCount == 3 }
        assertEquals("", input.text.toString())
        assertTrue(controller.shown(R.id.notesSearchToolbar))

        input.setText("work")
        idleUntil { controller.rv().childCount == 1 }
        // The search toolbar's navigation icon ends the search, bringing back the main toolbar and
        // the full list.
        controller.view<Toolbar>(R.id.notesSearchToolbar).clickNavigation()
        idleUntil { controller.shown(R.id.notesMainToolbar) && controller.rv().childCount == 3 }
        controller.close()
    }

    @Test
    fun longPressSelectsThenTapsToggleSelectAllAndTheNavigationIconClears() {
        insert("A", "B", "C")
        val controller = launch().launchWithCards(3)
        val rv = controller.rv()
        val selection = controller.view<Toolbar>(R.id.notesSelectionToolbar)
        // A long press starts selection mode; the selection toolbar's title is the count of
        // selected notes.
        rv.card("A").performLongClick()
        idleUntil { controller.shown(R.id.notesSelectionToolbar) }
        assertEquals("1", selection.title.toString())

        // While selecting, taps toggle cards in and out of the selection instead of opening them:
        // B goes 1→2, then A goes 2→1, and no NoteFragment appears.
        rv.card("B").performClick()
        idleUntil { selection.title.toString() == "2" }
        rv.card("A").performClick()
        idleUntil { selection.title.toString() == "1" }
        assertTrue(controller.fragments().none { it is NoteFragment })

        // Select all raises the count to 3, and the navigation icon then clears the selection and
        // hides its toolbar.
        controller.menu(R.id.notesSelectionToolbar, R.id.menuSelectAll)
        idleUntil { selection.title.toString() == "3" }
        selection.clickNavigation()
        idleUntil { controller.shown(R.id.notesMainToolbar) }
        assertEquals(View.GONE, selection.visibility)
        controller.close()
    }

    @Test
    fun copiesAndSharesTheSelectedNotes() {
        insert("A", "B")
        val controller = launch().launchWithCards(2)
        controller.rv().card("A").performLongClick()
        idleUntil { controller.shown(R.id.notesSelectionToolbar) }
        controller.menu(R.id.notesSelectionToolbar, R.id.menuCopy)
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        idleUntil { clipboard.primaryClip != null }
        // A single copied note is its title, a blank line, then its text.
        assertEquals("A\n\nA text", clipboard.primaryClip!!.getItemAt(0).text.toString())

        controller.menu(R.id.notesSelectionToolbar, R.id.menuShare)
        // Sharing starts a chooser whose EXTRA_INTENT holds the plain-text send intent carrying
        // the note text.
        idleUntil { shadowOf(controller.get()).peekNextStartedActivity() != null }
        val chooser = shadowOf(controller.get()).nextStartedActivity
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("text/plain", send.type)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains("A text"))
        // The selection ends a second after sharing.
        idleUntil { !controller.shown(R.id.notesSelectionToolbar) }
        controller.close()
    }

    @Test
    fun deletingTheSelectionMovesItToTheTrashWithUndo() {
        insert("A", "B")
        val controller = launch().launchWithCards(2)
        controller.rv().card("A").performLongClick()
        idleUntil { controller.shown(R.id.notesSelectionToolbar) }
        controller.menu(R.id.notesSelectionToolbar, R.id.menuDelete)
        // Deleting leaves one card and shows a snackbar, and the deleted note is now in the trash.
        idleUntil { controller.rv().childCount == 1 && controller.snackbar() != null }
        assertEquals(listOf("A"), titles(true))
        // Tapping the snackbar action undoes the delete: both cards return and the trash is empty
        // again.
        controller.snackbar(com.google.android.material.R.id.snackbar_action)!!.performClick()
        idleUntil { controller.rv().childCount == 2 }
        assertEquals(emptyList<String>(), titles(true))
        controller.close()
    }

    /**
     * Reads the private mCallback of each ItemTouchHelper attached as an item decoration and
     * returns the only one of the given class; it throws if there are none or several.
     */
    private fun RecyclerView.touchHelperCallback(kind: Class<*>) = (0 until itemDecorationCount)
        .map { getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>()
        .map { h -> ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(h) as ItemTouchHelper.Callback }
        .single { kind.isInstance(it) }

    @Test
    fun swipingACardFadesItAndMovesItToTheTrashWithUndo() {
        insert("A", "B")
        val controller = launch().launchWithCards(2)
        val rv = controller.rv()
        val swipe = rv.touchHelperCallback(SwipeFadeCallback::class.java)
        val holder = rv.getChildViewHolder(rv.card("B"))
        // What ItemTouchHelper does while the finger moves the card a quarter of its width, then lets go past the threshold.
        swipe.onChildDraw(Canvas(), rv, holder, -holder.itemView.width / 4f, 0f, ItemTouchHelper.ACTION_STATE_SWIPE, true)
        // A drag of a quarter of the card's width leaves the card at alpha 0.75.
        assertEquals(0.75f, holder.itemView.alpha, 0.01f)
        // With nothing selected, the callback allows movement; compare the zero flags while
        // selecting in noSwipeWhileNotesAreSelected.
        assertTrue(swipe.getMovementFlags(rv, holder) != 0)
        // onSwiped is called directly, as ItemTouchHelper would once the swipe completes, so it
        // trashes B and offers undo like the menu delete.
        swipe.onSwiped(holder, ItemTouchHelper.LEFT)
        idleUntil { controller.rv().childCount == 1 && controller.snackbar() != null }
        assertEquals(listOf("B"), titles(true))
        controller.snackbar(com.google.android.material.R.id.snackbar_action)!!.performClick()
        idleUntil { titles(true).isEmpty() }
        controller.close()
    }

    @Test
    fun noSwipeWhileNotesAreSelected() {
        insert("A", "B")
        val controller = launch().launchWithCards(2)
        val rv = controller.rv()
        rv.card("A").performLongClick()
        idleUntil { controller.shown(R.id.notesSelectionToolbar) }
        val swipe = rv.touchHelperCallback(SwipeFadeCallback::class.java)
        // While a selection is active, the swipe callback returns zero movement flags, so no card
        // can be swiped.
        assertEquals(0, swipe.getMovementFlags(rv, rv.getChildViewHolder(rv.card("B"))))
        controller.close()
    }

    @Test
    fun draggingACardSavesTheNewOrder() {
        insert("A", "B", "C")
        val controller = launch().launchWithCards(3)
        val rv = controller.rv()
        // Newest first: C, B, A.
        assertEquals(listOf("C", "B", "A"), rv.titles())
        val held = rv.getChildViewHolder(rv.card("C"))
        // The long press on C begins the hold that the onMove call below continues.
        rv.card("C").performLongClick()
        // The finger passes over A, then lets go.
        rv.touchHelperCallback(AdapterCallbacks::class.java).onMove(rv, held, rv.getChildViewHolder(rv.card("A")))
        val now = SystemClock.uptimeMillis()
        // A down and up at (5, 5) end the touch sequence that began with the long press.
        rv.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        rv.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5f, 5f, 0))
        // Moving C onto A's position turns C, B, A into B, A, C. The stored order must change to
        // that too, and the reopened activity shows it.
        idleUntil { titles(false) == listOf("B", "A", "C") }
        controller.close()

        val reopened = launch().launchWithCards(3)
        assertEquals(listOf("B", "A", "C"), reopened.rv().titles())
        reopened.close()
    }

    @Test
    fun backClosesTheDrawerThenClearsTheSelectionThenEndsTheSearch() {
        insert("A", "B")
        val controller = launch().launchWithCards(2)
        // The drawer is taken as the RecyclerView's grandparent; the cast fails if the layout
        // nests it differently.
        val drawer = controller.view<View>(R.id.notesRv).parent.parent as DrawerLayout
        val back = controller.get().onBackPressedDispatcher

        controller.menu(R.id.notesMainToolbar, R.id.menuSearch)
        controller.view<EditText>(R.id.notesSearchInput).setText("a")
        idleUntil { controller.rv().childCount == 1 }
        controller.rv().getChildAt(0).performLongClick()
        idleUntil { controller.shown(R.id.notesSelectionToolbar) }
        drawer.openDrawer(GravityCompat.START) // the edge swipe
        // computeScroll on each round drives the drawer's open animation forward, so isDrawerOpen
        // can become true.
        idleUntil { drawer.computeScroll(); drawer.isDrawerOpen(GravityCompat.START) }

        // Back acts on one layer per press: first the open drawer, then the selection, then the
        // search.
        back.onBackPressed()
        idleUntil { drawer.computeScroll(); !drawer.isDrawerVisible(GravityCompat.START) }
        shadowOf(Looper.getMainLooper()).idle() // the drawer reports itself closed
        assertTrue(controller.shown(R.id.notesSelectionToolbar))
        back.onBackPressed()
        idleUntil { controller.shown(R.id.notesSearchToolbar) }
        back.onBackPressed()
        idleUntil { controller.shown(R.id.notesMainToolbar) && controller.rv().childCount == 2 }
        // Once all three layers are gone, NavFragment is the only fragment left.
        assertTrue(controller.get().supportFragmentManager.fragments.single() is NavFragment)
        controller.close()
    }

    @Test
    fun drawerOpensFromTheToolbarAndOpensSettingsTrashAndBackup() {
        val controller = launch()
        idleUntil { controller.shown(R.id.notesEmptyView) }
        val drawer = controller.view<View>(R.id.notesRv).parent.parent as DrawerLayout
        // The main toolbar's navigation icon opens the drawer.
        controller.view<Toolbar>(R.id.notesMainToolbar).clickNavigation()
        idleUntil { drawer.computeScroll(); drawer.isDrawerOpen(GravityCompat.START) }

        // Each drawer entry opens its screen, and back returns to NavFragment before the next
        // entry is tried.
        controller.view<View>(R.id.sideNavSettings).performClick()
        idleUntil { controller.fragments().any { it is SettingsFragment } }
        controller.get().onBackPressedDispatcher.onBackPressed()
        idleUntil { controller.fragments().any { it is NavFragment } }

        controller.view<View>(R.id.sideNavTrash).performClick()
        idleUntil { controller.fragments().any { it is TrashFragment } }
        controller.get().onBackPressedDispatcher.onBackPressed()
        idleUntil { controller.fragments().any { it is NavFragment } }

        controller.view<View>(R.id.sideNavBackup).performClick()
        idleUntil { controller.fragments().any { it is BackupRestoreDialog } }
        controller.close()
    }

    @Test
    fun newNoteButtonSitsOnTheSideTheSettingNames() {
        val controller = launch()
        idleUntil { controller.shown(R.id.notesEmptyView) }
        val fab = controller.view<View>(R.id.notesNewNoteBtn)
        // By default the button sits at horizontal bias 1.0, the end side.
        assertEquals(1.0f, (fab.layoutParams as ConstraintLayout.LayoutParams).horizontalBias)
        @Suppress("UNCHECKED_CAST")
        val fabPosition = (app.appComponent.backupManager as SettingsRepository).fabPositionFlow as MutableStateFlow<Any?>
        fabPosition.value = NewNoteButtonPosition.START
        // START moves the button to bias 0.0 and END moves it back to 1.0.
        idleUntil { (fab.layoutParams as ConstraintLayout.LayoutParams).horizontalBias == 0.0f }
        fabPosition.value = NewNoteButtonPosition.END
        idleUntil { (fab.layoutParams as ConstraintLayout.LayoutParams).horizontalBias == 1.0f }
        controller.close()
    }

    @Test
    fun searchAndSelectionSurviveRecreation() {
        insert("Apple", "Banana", "Avocado")
        val controller = launch().launchWithCards(3)
        controller.menu(R.id.notesMainToolbar, R.id.menuSearch)
        controller.view<EditText>(R.id.notesSearchInput).setText("a")
        // "a" occurs in Apple, Banana and Avocado, so all three stay. "av" then narrows the list
        // to Avocado alone.
        idleUntil { controller.rv().childCount == 3 }
        controller.view<EditText>(R.id.notesSearchInput).setText("av")
        idleUntil { controller.rv().childCount == 1 }
        controller.rv().getChildAt(0).performLongClick()
        idleUntil { controller.shown(R.id.notesSelectionToolbar) }

        // After recreation the filtered list, the selection of one and the query must all come
        // back; back then clears only the selection and leaves the search open with "av".
        controller.recreate()
        idleUntil { controller.rv().childCount == 1 && controller.shown(R.id.notesSelectionToolbar) }
        assertEquals("1", controller.view<Toolbar>(R.id.notesSelectionToolbar).title.toString())
        assertEquals(listOf("Avocado"), controller.rv().titles())
        controller.get().onBackPressedDispatcher.onBackPressed()
        idleUntil { controller.shown(R.id.notesSearchToolbar) }
        assertEquals("av", controller.view<EditText>(R.id.notesSearchInput).text.toString())
        controller.close()
    }
}
