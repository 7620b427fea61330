/*
 * Stores notes in a Room database built once per instance with migrations from version 1 to 3, and
 * maps each NoteEntity row to a Note through the companion extension, including on every emission
 * of the observing flows. Creating and restoring notes first pass a count check through
 * checkPremiumLimit, and a Failure is handed back unchanged. Trashing and restoring return undo
 * actions that flip the trashed flag back for the same ids.
 */
package app.notes

import android.app.Application
import androidx.room.Room
import androidx.room.withTransaction
import app.billing.Result
import app.helpers.checkPremiumLimit
import app.notes.db.MIGRATION_1_2
import app.notes.db.MIGRATION_2_3
import app.notes.db.NoteEntity
import app.premium.PremiumHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.babushkinanatoly.development.voicenotepad.R
import tech.dravalia.voicenotes.data.db.NotesDb

class NotesRepositoryImpl(
    context: Application,
    internal val premiumHelper: PremiumHelper
) : NotesRepository {

    internal val database: NotesDb =
        Room.databaseBuilder(context, NotesDb::class.java, "notes_database")
            .allowMainThreadQueries()
            .addMigrations(MIGRATION_1_2, MIGRATION_2_3)
            .build()

    override suspend fun createNote(): Result<Note> {
        // Counted before the check, so the lambda compares a fixed number, e.g. 49 notes pass and
        // 50 are refused.
        val notesCount = database.noteDao().countNotes()
        val message = premiumHelper.context.getString(R.string.notes_limit_msg, NOTES_LIMIT)
        return when (val result = premiumHelper.checkPremiumLimit(message) { notesCount < NOTES_LIMIT }) {
            is Result.Success -> Result.Success(
                database.withTransaction {
                    // Only reached on Success; the new row is read back as a Note inside the same
                    // transaction.
                    database.noteDao().createNote().toNote()
                }
            )
            is Result.Failure -> result
        }
    }

    override fun observeNote(noteId: Long): Flow<Note?> =
        database.noteDao().observeNote(noteId).map {
            // A missing row gives null rather than an error.
            it?.toNote()
        }

    override suspend fun getNote(noteId: Long): Note? =
        database.noteDao().getNote(noteId)?.toNote()

    override fun observeNotes(trashed: Boolean): Flow<List<Note>> =
        database.noteDao().observeNotes(trashed).map { it.map { entity -> entity.toNote() } }

    override suspend fun countNotes(): Int = database.noteDao().countNotes()

    override suspend fun updateNote(title: String, text: String, noteId: Long) {
        database.noteDao().updateNote(title, text, noteId)
    }

    override suspend fun deleteNotes(ids: Collection<Long>) {
        database.noteDao().deleteNotes(ids)
    }

    override suspend fun emptyTrash() {
        database.noteDao().emptyTrash()
    }

    /**
     * The index becomes the position, e.g. ids [9, 4] give note 9 position 0 and note 4 position
     * 1; all in one transaction.
     */
    override suspend fun savePositions(ids: List<Long>) {
        database.withTransaction {
            ids.forEachIndexed { position, noteId -> database.noteDao().updatePosition(position, noteId) }
        }
    }

    override suspend fun restoreNotes(ids: Collection<Long>): Result<suspend () -> Unit> {
        val notesCount = database.noteDao().countNotes()
        val restoredCount = ids.size
        val message = premiumHelper.context.getString(R.string.notes_limit_msg, NOTES_LIMIT)
        return when (val result = premiumHelper.checkPremiumLimit(message) {
            // Counts the restored notes too: 48 stored plus 2 restored gives 50 and passes, while
            // plus 3 gives 51 and is refused.
            notesCount + restoredCount <= NOTES_LIMIT
        }) {
            is Result.Success -> {
                database.noteDao().trashNotes(ids, false)
                // Runs only when called; it puts the same ids back into the trash, reversing the
                // restore.
                val undo: suspend () -> Unit = { database.noteDao().trashNotes(ids, true) }
                Result.Success(undo)
            }
            is Result.Failure -> result
        }
    }

    override suspend fun trashNotes(ids: Collection<Long>): suspend () -> Unit {
        database.noteDao().trashNotes(ids, true)
        // The returned action undoes the trash by clearing the flag for the captured ids.
        return { database.noteDao().trashNotes(ids, false) }
    }

    /** The Note for a stored row (used by the note flows' mappers). */
    internal fun toNote(entity: NoteEntity): Note = entity.toNote()

    private companion object {
        // Shown in the limit message and used for the notes count check.
        const val NOTES_LIMIT = 50

        // Builds the Note positionally in the order position, id, title, text, trashed, so this
        // order must match the Note constructor.
        fun NoteEntity.toNote() = Note(
            position,
            noteId,
            title,
            text,
            trashed
        )
    }
}
