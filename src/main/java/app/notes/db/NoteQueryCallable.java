/*
 * Runs one prepared note query against the DAO's database and maps the cursor, with queryKind
 * choosing the shape of the result. Kind 0 is one note that must exist, 1 is a count, 2 and 3 are
 * one note or null, and any other kind gives a list. Kinds 0, 1 and 3 release the RoomSQLiteQuery
 * after one run. Kinds 2 and 4 keep it so a Flow can call again, and release it only in finalize.
 * call() dispatches on the kind and hands the single-note kinds to loadNote.
 */
package app.notes.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

import coroutines.bridge.DragHelperCallback;

public final class NoteQueryCallable implements Callable {
    /**
     * NoteDaoImpl sets these kinds: 0 for createNote's read-back, 1 countNotes, 2 observeNote, 3
     * getNote, 4 observeNotes.
     */
    public final int queryKind;
    public final NoteDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public NoteQueryCallable(NoteDaoImpl dao, RoomSQLiteQuery statement, int queryKind) {
        this.queryKind = queryKind;
        this.dao = dao;
        this.statement = statement;
    }

    /**
     * Does the single-note mapping for kinds 0, 2 and 3; its default branch is the one that serves
     * kind 3.
     */
    public final NoteEntity loadNote() {
        switch (queryKind) {
            case 0: {
                Cursor cursor = DragHelperCallback.query(this.dao.database, this.statement);
                try {
                    // Columns are found by name, so the column order of SELECT * does not matter;
                    // getColumnIndexOrThrow throws if a column is missing.
                    int noteIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "noteId");
                    int titleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int textColumn = CursorUtil.getColumnIndexOrThrow(cursor, "text");
                    int trashedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "trashed");
                    int positionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "position");
                    // Kind 0 must find a row, so an empty result throws instead of returning null.
                    if (!cursor.moveToFirst()) {
                        throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type <tech.dravalia.voicenotes.`data`.db.NoteEntity>.");
                    }
                    long noteId = cursor.getLong(noteIdColumn);
                    String title = cursor.getString(titleColumn);
                    // A NULL title or text in the row throws here, because NoteEntity needs
                    // non-null strings.
                    Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                    String text = cursor.getString(textColumn);
                    Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                    // Any non-zero stored integer counts as trashed.
                    boolean trashed = cursor.getInt(trashedColumn) != 0;
                    int position = cursor.getInt(positionColumn);
                    return new NoteEntity(position, noteId, title, text, trashed);
                } finally {
                    cursor.close();
                    // The query is released even when mapping throws; after release it must not
                    // run again, so a kind-0 callable can be used only once.
                    this.statement.release();
                }
            }
            // There is no release here because the Flow calls this callable again after each
            // change to Notes, re-running the same bound query; finalize releases it.
            case 2: {
                Cursor cursor = DragHelperCallback.query(this.dao.database, this.statement);
                NoteEntity entity = null;
                try {
                    int noteIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "noteId");
                    int titleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int textColumn = CursorUtil.getColumnIndexOrThrow(cursor, "text");
                    int trashedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "trashed");
                    int positionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "position");
                    // Only the first row is read, and an empty result yields null.
                    if (cursor.moveToFirst()) {
                        long noteId = cursor.getLong(noteIdColumn);
                        String title = cursor.getString(titleColumn);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                        String text = cursor.getString(textColumn);
                        Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                        boolean trashed = cursor.getInt(trashedColumn) != 0;
                        int position = cursor.getInt(positionColumn);
                        entity = new NoteEntity(position, noteId, title, text, trashed);
                    }
                } finally {
                    cursor.close();
                }
                return entity;
            }
            default: {
                Cursor cursor = DragHelperCallback.query(this.dao.database, this.statement);
                NoteEntity entity = null;
                try {
                    int noteIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "noteId");
                    int titleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int textColumn = CursorUtil.getColumnIndexOrThrow(cursor, "text");
                    int trashedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "trashed");
                    int positionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "position");
                    if (cursor.moveToFirst()) {
                        long noteId = cursor.getLong(noteIdColumn);
                        String title = cursor.getString(titleColumn);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                        String text = cursor.getString(textColumn);
                        Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                        boolean trashed = cursor.getInt(trashedColumn) != 0;
                        int position = cursor.getInt(positionColumn);
                        entity = new NoteEntity(position, noteId, title, text, trashed);
                    }
                } finally {
                    cursor.close();
                    // Kind 3 runs only once, so its query goes back to Room's pool straight away.
                    this.statement.release();
                }
                return entity;
            }
        }
    }

    @Override
    public final Object call() {
        int kind = this.queryKind;
        RoomSQLiteQuery statement = this.statement;
        NoteDaoImpl dao = this.dao;
        switch (kind) {
            case 0:
                return loadNote();
            case 1: {
                Cursor cursor = DragHelperCallback.query(dao.database, statement);
                try {
                    // COUNT(*) without GROUP BY returns one row, so 3 untrashed notes give 3; the
                    // 0 fallback covers a cursor with no row.
                    return cursor.moveToFirst() ? Integer.valueOf(cursor.getInt(0)) : 0;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
            case 2:
                return loadNote();
            case 3:
                return loadNote();
            // Kind 4, and any kind not listed, builds a list and keeps the statement for repeated
            // Flow runs.
            default: {
                Cursor cursor = DragHelperCallback.query(dao.database, statement);
                ArrayList list;
                try {
                    int noteIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "noteId");
                    int titleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                    int textColumn = CursorUtil.getColumnIndexOrThrow(cursor, "text");
                    int trashedColumn = CursorUtil.getColumnIndexOrThrow(cursor, "trashed");
                    int positionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "position");
                    // getCount sizes the list; the cursor starts before the first row, so the
                    // first moveToNext lands on row one, and an empty result leaves an empty list
                    // rather than null.
                    list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long noteId = cursor.getLong(noteIdColumn);
                        String title = cursor.getString(titleColumn);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                        String text = cursor.getString(textColumn);
                        Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
                        boolean trashed = cursor.getInt(trashedColumn) != 0;
                        int position = cursor.getInt(positionColumn);
                        list.add(new NoteEntity(position, noteId, title, text, trashed));
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }
        }
    }

    /**
     * Kinds 2 and 4 release their query only here, when the callable is finalized; the other kinds
     * already released theirs in call().
     */
    @Override
    public final void finalize() throws Throwable {
        switch (this.queryKind) {
            case 2:
                this.statement.release();
                break;
            case 4:
                this.statement.release();
                break;
            default:
                super.finalize();
                break;
        }
    }
}
