package app.notes.db;

import java.util.concurrent.Callable;

import lang.Unit;

import persistence.Database;
import persistence.SharedStatement;

import sqlite.SqlStatement;

/**
 * Rewrites one note's title and text in its own transaction and returns Unit.
 */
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
        SharedStatement adapter = dao.updateTitleAdapter;
        Database database = dao.database;
        // Binding matches the title query: title at 1, text at 2, noteId at 3. bindString takes
        // the value first.
        SqlStatement statement = adapter.acquire();
        statement.bindString(title, 1);
        statement.bindString(text, 2);
        statement.bindLong(3, noteId);
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                // The transaction is ended even if the update throws; only the success mark set
                // before this keeps the change.
                database.endTransaction();
            }
        } finally {
            // The statement goes back to the adapter whether or not the update succeeded.
            adapter.release(statement);
        }
        return Unit.INSTANCE;
    }
}
