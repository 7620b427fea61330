package app.notes.db;

import android.os.CancellationSignal;

import batch.NoteBatchCallable;

import kotlin.coroutines.Continuation;

import app.helpers.CommonHelper;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.Collection;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import kotlin.jvm.internal.Intrinsics;

import tech.dravalia.voicenotes.data.db.NotesDb_Impl;

public final class NoteDaoImpl implements NoteDao {

    public final RoomDatabase database;
    public final NoteInsertAdapter insertAdapter;
    public final NoteUpdateAdapter updatePositionAdapter;
    public final NoteUpdateAdapter updateTitleAdapter;

    public NoteDaoImpl(NotesDb_Impl __db) {
        Intrinsics.checkNotNullParameter(__db, "__db");
        this.database = __db;
        this.insertAdapter = new NoteInsertAdapter(__db);
        // Kind 0 selects the title/text update and kind 1 the position update; each field must
        // stay paired with its kind.
        this.updateTitleAdapter = new NoteUpdateAdapter(__db, 0);
        this.updatePositionAdapter = new NoteUpdateAdapter(__db, 1);
    }

    /**
     * Counts notes that are not trashed. The kind 1 callable gives 0 when no row comes back.
     */
    public final Object countNotes(Continuation continuation) {
        TreeMap pool = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM Notes WHERE trashed == 0", 0);
        return CommonHelper.callWithCancellation(this.database, new CancellationSignal(), new NoteQueryCallable(this, statement, 1), continuation);
    }

    public final Object runInTransaction(final Collection collection, final boolean flag, Continuation continuation) {
        try {
            Callable callable = new NoteBatchCallable(collection, this, flag);
            RoomDatabase db = this.database;
            Object result;
            // Already inside a transaction on an open database: run directly.
            if (db.isOpen() && db.inTransaction()) {
                result = callable.call();
            } else {
                // Reuses the dispatcher of an enclosing transaction from the coroutine context,
                // and otherwise uses the database's transaction dispatcher.
                result = CoroutinesRoom.execute(db, true, callable, continuation);
            }
            // A suspended call returns the marker so the caller resumes later. Otherwise the batch
            // result is dropped and Unit is returned.
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Checked exceptions from the callable pass through unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
