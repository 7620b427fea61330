/*
 * Callable that replaces one note's title and text through the DAO's shared kind-0 statement, in
 * its own transaction, and returns Unit.
 */
package app.notes.db;

import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

public final class NoteTitleUpdater implements Callable {

    public final NoteDaoImpl dao;
    public final String title;
    public final String text;
    public final long noteId;

    public NoteTitleUpdater(NoteDaoImpl dao, String title, String text, long noteId) {
        this.dao = dao;
        this.title = title;
        this.text = text;
        this.noteId = noteId;
    }

    @Override
    public final Object call() {
        NoteDaoImpl dao = this.dao;
        SharedSQLiteStatement adapter = dao.updateTitleAdapter;
        RoomDatabase database = dao.database;
        // Binding matches the title query: title at 1, text at 2, noteId at 3.
        SupportSQLiteStatement statement = adapter.acquire();
        statement.bindString(1, title);
        statement.bindString(2, text);
        statement.bindLong(3, noteId);
        try {
            // The transaction opens after binding, and its finally ends it, rolling back if
            // setTransactionSuccessful was not reached, before the outer finally releases the
            // statement.
            database.beginTransaction();
            try {
                // A noteId with no row updates nothing and raises no error.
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
