package batch;

import java.util.Collection;
import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.notes.db.NoteDaoImpl;

import kotlin.Unit;

/**
 * Sets the trashed flag of every note whose id is in the collection, in one statement and its own
 * transaction, and returns Unit.
 */
public final class NoteBatchCallable implements Callable {
    public final Collection ids;
    public final NoteDaoImpl dao;
    public final boolean trashed;

    public NoteBatchCallable(Collection ids, NoteDaoImpl dao, boolean trashed) {
        this.ids = ids;
        this.dao = dao;
        this.trashed = trashed;
    }

    @Override
    public final Object call() {
        RoomDatabase database = this.dao.database;
        StringBuilder sql = StringUtil.newStringBuilder();
        sql.append("UPDATE Notes SET trashed = ? WHERE noteId IN (");
        StringUtil.appendPlaceholders(sql, this.ids.size());
        sql.append(")");
        SupportSQLiteStatement statement = database.compileStatement(sql.toString());
        // The flag goes to index 1 (stored as 1 or 0), the ids follow from index 2.
        statement.bindLong(1, this.trashed ? 1L : 0L);
        int index = 2;
        for (Object id : this.ids) {
            statement.bindLong(index, ((Number) id).longValue());
            index++;
        }
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return Unit.INSTANCE;
    }
}
