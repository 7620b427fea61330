/*
 * Writes a NoteEntity into Notes through Room's shared insert statement, binding the fields in the
 * column order given by createQuery.
 */
package app.notes.db;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.jvm.internal.Intrinsics;

import tech.dravalia.voicenotes.data.db.NotesDb_Impl;

public final class NoteInsertAdapter extends EntityInsertionAdapter {
    public NoteInsertAdapter(NotesDb_Impl __db) {
        super(__db);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        NoteEntity entity = (NoteEntity) obj;
        Intrinsics.checkNotNullParameter(statement, "statement");
        Intrinsics.checkNotNullParameter(entity, "entity");
        // nullif(?, 0) turns noteId 0 into NULL so SQLite assigns a new id; a non-zero id is
        // inserted as given.
        statement.bindLong(1, entity.noteId);
        statement.bindString(2, entity.title);
        statement.bindString(3, entity.text);
        statement.bindLong(4, entity.trashed ? 1L : 0L);
        statement.bindLong(5, entity.position);
    }

    @Override
    public final String createQuery() {
        // With OR ABORT, a constraint violation aborts this statement and raises an error.
        return "INSERT OR ABORT INTO `Notes` (`noteId`,`title`,`text`,`trashed`,`position`) VALUES (nullif(?, 0),?,?,?,?)";
    }
}
