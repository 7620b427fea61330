package app.notes.db;

import persistence.EntityInserter;

import runtime.Intrinsics;

import sqlite.SqlStatement;

import tech.dravalia.voicenotes.data.db.NotesDb_Impl;

public final class NoteInsertAdapter extends EntityInserter {
    public NoteInsertAdapter(NotesDb_Impl __db) {
        super(__db);
    }

    @Override
    public final void bind(SqlStatement statement, Object obj) {
        NoteEntity entity = (NoteEntity) obj;
        Intrinsics.checkNotNullParameter(statement, "statement");
        Intrinsics.checkNotNullParameter(entity, "entity");
        // Indexes are 1-based and follow the column order in createQuery; trashed is stored as 1
        // or 0.
        statement.bindLong(1, entity.noteId);
        // bindString takes the value before the index, unlike bindLong.
        statement.bindString(entity.title, 2);
        statement.bindString(entity.text, 3);
        statement.bindLong(4, entity.trashed ? 1L : 0L);
        statement.bindLong(5, entity.position);
    }

    @Override
    public final String createQuery() {
        // nullif(?, 0) sends NULL instead of a noteId of 0; OR ABORT stops the statement on a
        // constraint conflict.
        return "INSERT OR ABORT INTO `Notes` (`noteId`,`title`,`text`,`trashed`,`position`) VALUES (nullif(?, 0),?,?,?,?)";
    }
}
