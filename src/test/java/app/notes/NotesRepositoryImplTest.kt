/*
 * Runs NotesRepositoryImpl against the database on the Robolectric application, with billing that
 * always reports unpaid, so the free-version note limit applies. Each test builds its own
 * repository and reads results back through observeNotes, getNote and countNotes, so the checks
 * cover how the repository splits trashed notes from active ones. The last test writes a version-1
 * SQLite file by hand before the repository opens it, so the repository's database has to upgrade
 * that file and keep its rows.
 */
package app.notes

import android.app.Application
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import app.billing.Result
import app.notes.db.NoteEntity
import app.premium.PremiumHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.babushkinanatoly.development.voicenotepad.R

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotesRepositoryImplTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    // Billing answers unpaid, as the stand-in does.
    private val unpaid = object : PremiumHelper {
        override val context: Context = app
        override fun purchaseState(): Flow<Boolean> = flowOf(false)
    }

    /**
     * Takes only the first emission of the trashed or active list and keeps the ids in the order
     * the repository returns them, which savedPositionsOrderTheList compares directly.
     */
    private fun ids(repo: NotesRepositoryImpl, trashed: Boolean) =
        runBlocking { repo.observeNotes(trashed).first().map { it.noteId } }

    @Test
    fun createEditTrashUndoDeleteAndEmptyTrash() = runBlocking {
        val repo = NotesRepositoryImpl(app, unpaid)
        // The cast throws if createNote refused, which fails the test at this line.
        val note = (repo.createNote() as Result.Success).value
        repo.updateNote("Title", "Text", note.noteId)
        assertEquals("Text", repo.getNote(note.noteId)!!.text)
        assertEquals("Title", repo.observeNote(note.noteId).first()!!.title)

        // trashNotes returns an undo function, and calling it brings the note back into the active
        // list.
        val undo = repo.trashNotes(listOf(note.noteId))
        assertEquals(listOf(note.noteId), ids(repo, true))
        // countNotes counts active notes only, so the one trashed note reads as 0.
        assertEquals(0, repo.countNotes())
        undo()
        assertEquals(listOf(note.noteId), ids(repo, false))

        // deleteNotes removes the row itself, so getNote returns null rather than a trashed note.
        repo.deleteNotes(listOf(note.noteId))
        assertNull(repo.getNote(note.noteId))
        val other = (repo.createNote() as Result.Success).value
        repo.trashNotes(listOf(other.noteId))
        repo.emptyTrash()
        assertEquals(emptyList<Long>(), ids(repo, true))
    }

    @Test
    fun freeVersionHoldsCreateAndRestoreToFiftyActiveNotes() = runBlocking {
        val repo = NotesRepositoryImpl(app, unpaid)
        // Inserting through the DAO skips createNote's limit check and fills the active list to
        // exactly 50.
        repo.database.noteDao().insertAll(List(50) { NoteEntity(0, 0L, "n$it", "", false) })
        // With 50 active notes and no purchase, createNote fails with the limit message formatted
        // with 50.
        val refused = repo.createNote() as Result.Failure
        assertEquals(app.getString(R.string.notes_limit_msg, 50), refused.message)

        // Trashing two notes leaves 48 active and the next create makes 49, so restoring both
        // would give 51; the whole restore is refused and both notes stay in the trash.
        val two = ids(repo, false).take(2)
        repo.trashNotes(two)
        assertTrue(repo.createNote() is Result.Success)
        assertTrue(repo.restoreNotes(two) is Result.Failure)
        assertEquals(two.toSet(), ids(repo, true).toSet())

        // One more in the trash leaves 48 active, and restoring two reaches exactly 50, which is
        // allowed.
        repo.trashNotes(ids(repo, false).take(1))
        assertTrue(repo.restoreNotes(two) is Result.Success)
        assertEquals(50, repo.countNotes())
    }

    @Test
    fun savedPositionsOrderTheList() = runBlocking {
        val repo = NotesRepositoryImpl(app, unpaid)
        repo.database.noteDao().insertAll(listOf(NoteEntity(0, 0L, "a", "", false), NoteEntity(0, 0L, "b", "", false), NoteEntity(0, 0L, "c", "", false)))
        // The list comes back in the reversed order, so saved positions decide the order rather
        // than insertion.
        val order = ids(repo, false).reversed()
        repo.savePositions(order)
        assertEquals(order, ids(repo, false))
    }

    @Test
    fun versionOneDatabaseOpensAtTheCurrentVersionWithItsNotes() = runBlocking {
        // The repository must open its database at this path for the hand-made file to be picked
        // up.
        val file = app.getDatabasePath("notes_database")
        file.parentFile!!.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE Notes (noteId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, title TEXT NOT NULL, text TEXT NOT NULL)")
            db.execSQL("INSERT INTO Notes (title, text) VALUES ('old', 'kept')")
            // Version 1 makes the opening helper treat the file as older than current and upgrade
            // it before use.
            db.version = 1
        }
        val repo = NotesRepositoryImpl(app, unpaid)
        val notes = repo.observeNotes(false).first()
        // The old row comes through with its text and counts as active after the upgrade.
        assertEquals(listOf("kept"), notes.map { it.text })
        assertEquals(1, repo.countNotes())
    }
}
