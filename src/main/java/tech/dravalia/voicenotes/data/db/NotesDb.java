/*
 * Room database declaration with one DAO, NoteDao; NotesDb_Impl supplies it.
 */
package tech.dravalia.voicenotes.data.db;

import androidx.room.RoomDatabase;

import dao.NoteDao;

public abstract class NotesDb extends RoomDatabase {
    public abstract NoteDao noteDao();
}
