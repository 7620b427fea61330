package dao

import app.notes.db.NoteEntity
import kotlinx.coroutines.flow.Flow

/**
 * Data access for the Notes table of NotesDb; implemented by app.notes.db.NoteDaoImpl.
 */
interface NoteDao {

    /** Number of notes not in the trash. */
    suspend fun countNotes(): Int

    /** Inserts an empty note and returns it as stored (the row with the highest noteId). */
    suspend fun createNote(): NoteEntity

    /** Inserts one note and returns its row id. */
    suspend fun insert(note: NoteEntity): Long

    suspend fun insertAll(notes: List<NoteEntity>)

    suspend fun getNote(noteId: Long): NoteEntity?

    fun observeNote(noteId: Long): Flow<NoteEntity?>

    /** Notes with the given trashed flag, in position order. */
    fun observeNotes(trashed: Boolean): Flow<List<NoteEntity>>

    suspend fun updateNote(title: String, text: String, noteId: Long)

    suspend fun updatePosition(position: Int, noteId: Long)

    /** Sets the trashed flag of every note in ids. */
    suspend fun trashNotes(ids: Collection<Long>, trashed: Boolean)

    suspend fun deleteNotes(ids: Collection<Long>)

    /** Deletes every note in the trash. */
    suspend fun emptyTrash()
}
