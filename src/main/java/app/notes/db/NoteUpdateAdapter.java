/*
 * Shared update statement whose SQL depends on queryKind: 0 sets title and text, and any other
 * value sets position; Room calls createQuery when it compiles the statement.
 */
package app.notes.db;

import androidx.room.SharedSQLiteStatement;

import tech.dravalia.voicenotes.data.db.NotesDb_Impl;

public final class NoteUpdateAdapter extends SharedSQLiteStatement {
    public final int queryKind;

    public NoteUpdateAdapter(NotesDb_Impl __db, int queryKind) {
        super(__db);
        this.queryKind = queryKind;
    }

    @Override
    public final String createQuery() {
        switch (this.queryKind) {
            case 0:
                return "UPDATE Notes SET title = ?, text = ? WHERE noteId == ?";
            default:
                return "UPDATE Notes SET position = ? WHERE noteId == ?";
        }
    }
}
