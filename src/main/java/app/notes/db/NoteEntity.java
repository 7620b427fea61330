/*
 * Immutable value for one row of Notes, compared and hashed on all five fields.
 */
package app.notes.db;

import com.google.android.gms.internal.measurement.d2_2;

import kotlin.jvm.internal.Intrinsics;

public final class NoteEntity {

    public final long noteId;
    public final String title;
    public final String text;
    public final boolean trashed;
    public final int position;

    /**
     * The arguments run position, noteId, title, text, trashed, which is not the field order; a
     * null title or text throws.
     */
    public NoteEntity(int position, long noteId, String title, String text, boolean trashed) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(text, "text");
        this.noteId = noteId;
        this.title = title;
        this.text = text;
        this.trashed = trashed;
        this.position = position;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoteEntity)) {
            return false;
        }
        NoteEntity noteEntity = (NoteEntity) obj;
        return this.noteId == noteEntity.noteId && Intrinsics.areEqual(this.title, noteEntity.title) && Intrinsics.areEqual(this.text, noteEntity.text) && this.trashed == noteEntity.trashed && this.position == noteEntity.position;
    }

    @Override
    public final int hashCode() {
        // The id contributes (int)(id ^ id >>> 32), as Long.hashCode does, and trashed adds 1231
        // or 1237, as Boolean.hashCode does, before the final *31 + position.
        long id = this.noteId;
        int hash = d2_2.e(this.text, d2_2.e(this.title, ((int) (id ^ (id >>> 32))) * 31, 31), 31);
        return ((hash + (this.trashed ? 1231 : 1237)) * 31) + this.position;
    }

    @Override
    public final String toString() {
        return "NoteEntity(noteId=" + this.noteId + ", title=" + this.title + ", text=" + this.text + ", trashed=" + this.trashed + ", position=" + this.position + ")";
    }
}
