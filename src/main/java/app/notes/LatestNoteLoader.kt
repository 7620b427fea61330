/*
 * Inserts a blank note entity, then reads back the row whose noteId is the largest in Notes and
 * maps it to a Note through the repository. The insert and the read are separate steps, so the row
 * returned is whichever has the maximum noteId when the query runs.
 */
package app.notes

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.notes.db.NoteDaoImpl
import app.notes.db.NoteEntity
import app.notes.db.NoteQueryCallable
import java.util.concurrent.Callable

class LatestNoteLoader(private val repository: NotesRepositoryImpl) {

    suspend operator fun invoke(): Note {
        val dao = repository.database.noteDao() as NoteDaoImpl
        val insert = Callable { dao.insertAdapter.insertAndReturnId(NoteEntity(0, 0L, "", "", false)) }
        val db = dao.database
        // Inside an open transaction the insert runs directly, otherwise on the transaction dispatcher
        if (db.isOpen && db.inTransaction()) {
            insert.call()
        } else {
            CoroutinesRoom.execute(db, true, insert)
        }
        val queryDao = repository.database.noteDao() as NoteDaoImpl
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM Notes WHERE noteId == (SELECT max(noteId) FROM Notes)", 0
        )
        val signal = CancellationSignal()
        // Passing false runs the read outside a transaction, and the signal lets coroutine
        // cancellation cancel the running query.
        val entity = CoroutinesRoom.execute(
            queryDao.database, false, signal, NoteQueryCallable(queryDao, query, 0)
        )
        return repository.toNote(entity as NoteEntity)
    }
}
