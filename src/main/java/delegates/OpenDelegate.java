/*
 * Gives Room's open helper the Notes schema: it creates the Notes and master tables, drops Notes
 * for a destructive migration, forwards create and open events to the database object, and
 * compares the stored table with the expected one. The helper calls each method itself, and the
 * only state kept is that database.
 */
package delegates;

import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;

import tech.dravalia.voicenotes.data.db.NotesDb_Impl;

/**
 * Creates, drops and validates the schema of NotesDb version 3: one table Notes.
 */
public final class OpenDelegate extends RoomOpenHelper.Delegate {
    public final NotesDb_Impl database;

    public OpenDelegate(NotesDb_Impl database) {
        // A database stored at another version goes through migration before it is validated.
        super(3);
        this.database = database;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        // Column types and NOT NULL flags here must agree with the columns onValidateSchema
        // expects, or validation reports a mismatch.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Notes` (`noteId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `text` TEXT NOT NULL, `trashed` INTEGER NOT NULL, `position` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity hash must match the one NotesDb_Impl gives RoomOpenHelper.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f53c8ee11a879c5de0fd3723d3d23000')");
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `Notes`");
        // Lets the database notify its callbacks that all data was dropped.
        this.database.dispatchDestructiveMigration(db);
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        this.database.dispatchCreate(db);
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        this.database.attachDatabase(db);
    }

    @Override
    public final void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes any FTS sync triggers before migrations run.
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public final void onPostMigrate(SupportSQLiteDatabase db) {
    }

    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        HashMap columns = new HashMap(5);
        // Arguments: name, declared type, not-null, primary key position (1 for noteId, 0 for the
        // others), default value and origin.
        columns.put("noteId", new TableInfo.Column("noteId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("trashed", new TableInfo.Column("trashed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected, so an index on the stored table fails the
        // check.
        TableInfo expected = new TableInfo("Notes", columns, new HashSet(0), new HashSet(0));
        TableInfo existing = TableInfo.read(db, "Notes");
        if (!expected.equals(existing)) {
            // Both table shapes go into the message, so the differing column can be found.
            return new RoomOpenHelper.ValidationResult(false, "Notes(tech.dravalia.voicenotes.data.db.NoteEntity).\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
