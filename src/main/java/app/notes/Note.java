/*
 * Immutable note record holding an id, title, text, trashed flag and list position; equality and
 * hashing cover all five fields.
 */
package app.notes;

import com.google.android.gms.internal.measurement.d2_2;
import kotlin.jvm.internal.Intrinsics;

public final class Note {
	public final long noteId;
	public final String title;
	public final String text;
	public final boolean trashed;
	public final int position;

	/**
	 * The argument order differs from the field order: position comes first, then noteId. Title
	 * and text must not be null.
	 */
	public Note(int position, long noteId, String title, String text, boolean trashed) {
		Intrinsics.checkNotNullParameter(title, "title");
		Intrinsics.checkNotNullParameter(text, "text");
		this.noteId = noteId;
		this.title = title;
		this.text = text;
		this.trashed = trashed;
		this.position = position;
	}



	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof Note)) return false;
		Note that = (Note) other;
		if (noteId != that.noteId) return false;
		if (!Intrinsics.areEqual(title, that.title)) return false;
		if (!Intrinsics.areEqual(text, that.text)) return false;
		if (trashed != that.trashed) return false;
		if (position != that.position) return false;
		return true;
	}

	@Override
	public int hashCode() {
		// The id is folded as (int)(noteId ^ noteId >>> 32), which mixes the high and low halves
		// the same way Long.hashCode does, and is then combined with the title.
		int titleHash = d2_2.e(title, (int) (noteId ^ noteId >>> 32) * 31, 31);
		// 1231 and 1237 are the values Boolean.hashCode returns for true and false; position is
		// added last after a final multiply by 31.
		return (d2_2.e(text, titleHash, 31) + (trashed ? 1231 : 1237)) * 31 + position;
	}

	@Override
	public String toString() {
		return "Note(noteId=" + noteId + ", title=" + title + ", text=" + text + ", trashed=" + trashed + ", position=" + position + ')';
	}


}
