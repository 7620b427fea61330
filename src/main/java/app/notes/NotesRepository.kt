package app.notes

import app.billing.Result
import kotlinx.coroutines.flow.Flow

/**
 * The notes store (Room "notes_database"). Notes are addressed by noteId; the free version keeps
 * at most 50 notes outside the trash (create and restore are checked).
 */
interface NotesRepository {

    /** Creates an empty note, or fails with the paywall message at the free limit. */
    suspend fun createNote(): Result<Note>

    fun observeNote(noteId: Long): Flow<Note?>

    suspend fun getNote(noteId: Long): Note?

    /** Notes with the trashed flag, in position order. */
    fun observeNotes(trashed: Boolean): Flow<List<Note>>

    /** Number of notes outside the trash. */
    suspend fun countNotes(): Int

    suspend fun updateNote(title: String, text: String, noteId: Long)

    /** Moves the notes to the trash; the returned action takes them out again. */
    suspend fun trashNotes(ids: Collection<Long>): suspend () -> Unit

    /** Takes the notes out of the trash within the free limit; the action puts them back. */
    suspend fun restoreNotes(ids: Collection<Long>): Result<suspend () -> Unit>

    suspend fun deleteNotes(ids: Collection<Long>)

    /** Deletes every note in the trash. */
    suspend fun emptyTrash()

    /** Stores the list order: the note at index i gets position i. */
    suspend fun savePositions(ids: List<Long>)
}
