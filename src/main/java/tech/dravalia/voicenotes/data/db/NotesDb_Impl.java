/*
 * Room database implementation for the single Notes table. createOpenHelper builds the configured
 * SQLite open helper around a RoomOpenHelper and an OpenDelegate for this database. noteDao hands
 * out one lazily built NoteDao. No auto-migrations or auto-migration specs are declared, and
 * clearAllTables empties Notes.
 */
package tech.dravalia.voicenotes.data.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.NoteDao;

import app.notes.db.NoteDaoImpl;

import delegates.OpenDelegate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lambdas.IndexedLambda;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class NotesDb_Impl extends NotesDb {
    /**
     * kotlin.lazy builds the DAO on the first noteDao call and returns that same instance
     * afterwards.
     */
    public final Lazy noteDaoLazy;

    public NotesDb_Impl() {
        // lazily creates the note DAO
        IndexedLambda initializer = new IndexedLambda(17, this);
        noteDaoLazy = LazyKt.lazy(initializer);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so Notes is the only table tracked for invalidation, with no shadow
        // tables or views.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "Notes");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        Context context = databaseConfiguration.context;
        return databaseConfiguration.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, databaseConfiguration.name, new RoomOpenHelper(databaseConfiguration, new OpenDelegate(this), "f53c8ee11a879c5de0fd3723d3d23000", "251c5eb8342563c029fa701d8c332c4b"), false, false));
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // Registers NoteDaoImpl.EMPTY_CONVERTERS as NoteDao's type converter list.
        hashMap.put(NoteDao.class, NoteDaoImpl.EMPTY_CONVERTERS);
        return hashMap;
    }

    @Override
    public final NoteDao noteDao() {
        return (NoteDao) this.noteDaoLazy.getValue();
    }

    @Override
    public final void clearAllTables() {
        // assertNotMainThread throws when called on the main thread unless the database allows
        // main-thread queries.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `Notes`");
            setTransactionSuccessful();
        } finally {
            // endTransaction runs even when the delete throws. The checkpoint's cursor is closed
            // at once because only its side effect is needed. VACUUM is skipped while an outer
            // transaction is still open, since SQLite refuses VACUUM inside a transaction.
            endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    // OpenDelegate reaches RoomDatabase's protected members through these three.

    /** Keeps the opened database and starts invalidation tracking on it. */
    public final void attachDatabase(SupportSQLiteDatabase db) {
        // The database is stored and the invalidation tracker started before any onOpen callback
        // runs, so callbacks see an attached database.
        this.mDatabase = db;
        internalInitInvalidationTracker(db);
        if (this.mCallbacks != null) {
            for (RoomDatabase.Callback callback : this.mCallbacks) {
                callback.onOpen(db);
            }
        }
    }

    public final void dispatchCreate(SupportSQLiteDatabase db) {
        // mCallbacks is null when no callbacks were registered, so each dispatch method checks it
        // before looping.
        if (this.mCallbacks != null) {
            for (RoomDatabase.Callback callback : this.mCallbacks) {
                callback.onCreate(db);
            }
        }
    }

    public final void dispatchDestructiveMigration(SupportSQLiteDatabase db) {
        if (this.mCallbacks != null) {
            for (RoomDatabase.Callback callback : this.mCallbacks) {
                callback.onDestructiveMigration(db);
            }
        }
    }
}
