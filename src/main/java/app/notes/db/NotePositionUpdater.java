/*
 * Callable that writes one note's position through the DAO's shared position statement, in its own
 * transaction, and returns Unit.
 */
package app.notes.db;

import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

public final class NotePositionUpdater implements Callable {
    public final int position;
    public final NoteDaoImpl dao;
    public final long noteId;

    public NotePositionUpdater(NoteDaoImpl dao, int position, long noteId) {
        this.dao = dao;
        this.position = position;
        this.noteId = noteId;
    }

    @Override
    public final Object call() {
        NoteDaoImpl dao = this.dao;
        SharedSQLiteStatement adapter = dao.updatePositionAdapter;
        RoomDatabase database = dao.database;
        // This borrows the shared statement; the outer finally hands it back even when the update
        // throws, so later calls can reuse it.
        SupportSQLiteStatement statement = adapter.acquire();
        statement.bindLong(1, this.position);
        statement.bindLong(2, this.noteId);
        try {
            database.beginTransaction();
            try {
                // The affected-row count is ignored, so an unknown noteId changes nothing and
                // raises no error.
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            adapter.release(statement);
        }
        return Unit.INSTANCE;
    }
}
