/*
 * For each id, in the collection's iteration order, runs a NotePositionUpdater with the id's index
 * and its Long value. Outside an open transaction, each update commits on its own.
 */
package app.notes

import androidx.room.CoroutinesRoom
import app.notes.db.NoteDaoImpl
import app.notes.db.NotePositionUpdater

class NoteIdsSaver(private val ids: Collection<Number>, private val repository: NotesRepositoryImpl) {

    suspend operator fun invoke() = ids.forEachIndexed { p, id ->
        val noteId = id.toLong()
        val dao = repository.database.noteDao() as NoteDaoImpl
        val update = NotePositionUpdater(dao, p, noteId)
        val db = dao.database
        // Inside an open transaction the update runs directly, otherwise on the transaction dispatcher
        if (db.isOpen && db.inTransaction()) {
            update.call()
        } else {
            CoroutinesRoom.execute(db, true, update)
        }
    }
}
