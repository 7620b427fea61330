package app.notes

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.TransactionElement
import androidx.room.transactionDispatcher
import app.helpers.CommonHelper
import app.notes.db.NoteDaoImpl
import app.notes.db.NoteEntity
import app.notes.db.NoteQueryCallable
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

class LatestNoteLoader(private val repository: NotesRepositoryImpl) {

    suspend operator fun invoke(): Note {
        val dao = repository.database.noteDao() as NoteDaoImpl
        val insert = CommonHelper(dao, 7, NoteEntity(0, 0L, "", "", false))
        val db = dao.db
        // Inside an open transaction the insert runs directly, otherwise on the transaction dispatcher
        if (db.isOpen && db.inTransaction()) {
            insert.call()
        } else {
            // Reuses an enclosing transaction's dispatcher when there is one, so the insert joins
            // that transaction.
            val dispatcher = coroutineContext[TransactionElement]?.transactionDispatcher
                ?: db.transactionDispatcher
            withContext(dispatcher) { insert.call() }
        }
        val queryDao = repository.database.noteDao() as NoteDaoImpl
        // No bind arguments; the subquery picks the row with the highest noteId.
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM Notes WHERE noteId == (SELECT max(noteId) FROM Notes)", 0
        )
        val signal = CancellationSignal()
        // false means the query is not wrapped in a transaction; the signal lets coroutine
        // cancellation stop the query.
        val entity = CoroutinesRoom.execute(
            queryDao.db, false, signal, NoteQueryCallable(queryDao, query, 0)
        )
        return repository.toNote(entity)
    }
}
