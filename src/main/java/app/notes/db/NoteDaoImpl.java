/*
 * Implements the note data-access operations on a Room database. Each suspending method takes a
 * Continuation and passes a Callable to CoroutinesRoom.execute, then returns that call's result or
 * the suspension marker. Reads go through NoteQueryCallable, whose kind number picks the cursor
 * mapping: one note, a count, or a list. Inserts use the shared NoteInsertAdapter. Title and
 * position updates go through NoteTitleUpdater and NotePositionUpdater, which borrow the two
 * NoteUpdateAdapter statements built in the constructor. Every write passes the transaction flag,
 * and most also open their own transaction. The observe methods return Flows that re-run their
 * query after changes to Notes.
 */
package app.notes.db;

import android.os.CancellationSignal;

import batch.NoteBatchCallable;

import dao.NoteDao;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

import tech.dravalia.voicenotes.data.db.NotesDb_Impl;

public final class NoteDaoImpl implements NoteDao {

    /** The DAO uses no type converters. */
    public static final List EMPTY_CONVERTERS = Collections.emptyList();

    public final RoomDatabase database;
    public final NoteInsertAdapter insertAdapter;
    public final NoteUpdateAdapter updatePositionAdapter;
    public final NoteUpdateAdapter updateTitleAdapter;

    public NoteDaoImpl(NotesDb_Impl __db) {
        Intrinsics.checkNotNullParameter(__db, "__db");
        this.database = __db;
        this.insertAdapter = new NoteInsertAdapter(__db);
        // Kind 0 gives NoteUpdateAdapter the title-and-text UPDATE and kind 1 the position UPDATE;
        // each statement is compiled once and shared between calls through acquire and release.
        this.updateTitleAdapter = new NoteUpdateAdapter(__db, 0);
        this.updatePositionAdapter = new NoteUpdateAdapter(__db, 1);
    }

    public final Object countNotes(Continuation continuation) {
        TreeMap pool = RoomSQLiteQuery.queryPool;
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM Notes WHERE trashed == 0", 0);
        // Kind 1 returns the first column of the first row as an Integer, or 0 when there is no
        // row, and then releases the statement; false runs the query outside a transaction, and
        // the CancellationSignal lets it be cancelled with the coroutine.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new NoteQueryCallable(this, statement, 1), continuation);
    }

    /**
     * Runs NoteBatchCallable as a write and returns Unit, or the suspension marker when execute
     * suspends; anything else the callable returns is dropped.
     */
    public final Object trashNotes(final Collection collection, final boolean flag, Continuation continuation) {
        try {
            Callable callable = new NoteBatchCallable(collection, this, flag);
            RoomDatabase db = this.database;
            Object result;
            // Already inside a transaction on an open database: run directly.
            if (db.isOpen() && db.inTransaction()) {
                result = callable.call();
            } else {
                result = CoroutinesRoom.execute(db, true, callable, continuation);
            }
            // The suspended marker must be passed back as it is so the caller is resumed later;
            // returning Unit here would finish the call before the write completes.
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw is never reached; it ends the branch and
            // lets checked exceptions from call() pass through unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Inserts an empty note and reads it back as the row with the highest noteId, in one
     * transaction.
     */
    public final Object createNote(Continuation continuation) {
        Callable callable = () -> {
            this.database.beginTransaction();
            try {
                // noteId 0 is bound through nullif(?, 0) as NULL, so SQLite assigns the new id;
                // the row gets position 0, an empty title and text, and is not trashed.
                this.insertAdapter.insertAndReturnId(new NoteEntity(0, 0L, "", "", false));
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Notes WHERE noteId == (SELECT max(noteId) FROM Notes)", 0);
                // The read-back inside the same transaction sees the new row; kind 0 throws
                // IllegalStateException on an empty result and releases its query either way.
                Object entity = new NoteQueryCallable(this, query, 0).call();
                this.database.setTransactionSuccessful();
                return entity;
            } finally {
                this.database.endTransaction();
            }
        };
        return CoroutinesRoom.execute(this.database, true, callable, continuation);
    }

    public final Object insert(final NoteEntity note, Continuation continuation) {
        Callable callable = () -> {
            this.database.beginTransaction();
            try {
                // Returns the id SQLite assigned, or the given noteId when it was non-zero; a
                // failure skips setTransactionSuccessful, so endTransaction rolls the insert back.
                Long rowId = this.insertAdapter.insertAndReturnId(note);
                this.database.setTransactionSuccessful();
                return rowId;
            } finally {
                this.database.endTransaction();
            }
        };
        return CoroutinesRoom.execute(this.database, true, callable, continuation);
    }

    public final Object insertAll(final List notes, Continuation continuation) {
        Callable callable = () -> {
            this.database.beginTransaction();
            try {
                // All notes go in one transaction, so one failing row rolls back the whole batch.
                this.insertAdapter.insert((Iterable) notes);
                this.database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                this.database.endTransaction();
            }
        };
        return CoroutinesRoom.execute(this.database, true, callable, continuation);
    }

    /**
     * The note with noteId, or null when there is none (kind 3 releases its statement).
     */
    public final Object getNote(long noteId, Continuation continuation) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM Notes WHERE noteId == ?", 1);
        statement.bindLong(1, noteId);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new NoteQueryCallable(this, statement, 3), continuation);
    }

    /**
     * Emits the note with noteId, or null, again after every change to Notes (kind 2 keeps its
     * statement for the flow's lifetime).
     */
    public final Flow observeNote(long noteId) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM Notes WHERE noteId == ?", 1);
        statement.bindLong(1, noteId);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"Notes"}, new NoteQueryCallable(this, statement, 2));
    }

    /**
     * Emits the notes with the trashed flag in position order; notes sharing a position come
     * newest first.
     */
    public final Flow observeNotes(boolean trashed) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM Notes WHERE trashed == ? ORDER BY position ASC, noteId DESC", 1);
        // Booleans are stored as 1 or 0, the same encoding NoteInsertAdapter writes for trashed.
        statement.bindLong(1, trashed ? 1L : 0L);
        // Kind 4 maps every matching row into a list, which is empty when nothing matches.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"Notes"}, new NoteQueryCallable(this, statement, 4));
    }

    public final Object updateNote(String title, String text, long noteId, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new NoteTitleUpdater(this, title, text, noteId), continuation);
    }

    public final Object updatePosition(int position, long noteId, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new NotePositionUpdater(this, position, noteId), continuation);
    }

    public final Object deleteNotes(final Collection ids, Continuation continuation) {
        Callable callable = () -> {
            StringBuilder sql = StringUtil.newStringBuilder();
            sql.append("DELETE FROM Notes WHERE noteId IN (");
            // Writes one placeholder per id, so three ids give IN (?,?,?); the statement is
            // compiled on each call rather than shared because the placeholder count changes.
            StringUtil.appendPlaceholders(sql, ids.size());
            sql.append(")");
            SupportSQLiteStatement statement = this.database.compileStatement(sql.toString());
            int index = 1;
            for (Object id : ids) {
                // Each id must be a Number and is bound from index 1 in iteration order; any other
                // type fails with ClassCastException before the transaction opens.
                statement.bindLong(index, ((Number) id).longValue());
                index++;
            }
            this.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
            return Unit.INSTANCE;
        };
        return CoroutinesRoom.execute(this.database, true, callable, continuation);
    }

    public final Object emptyTrash(Continuation continuation) {
        Callable callable = () -> {
            SupportSQLiteStatement statement = this.database.compileStatement("DELETE FROM Notes WHERE trashed == ?");
            // Binds 1, the stored form of trashed = true, so only trashed notes are deleted.
            statement.bindLong(1, 1L);
            this.database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
            return Unit.INSTANCE;
        };
        return CoroutinesRoom.execute(this.database, true, callable, continuation);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged with
        // its own type.
        throw (T) thrown;
    }
}
