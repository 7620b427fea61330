/*
 * Immutable value holding a new note's title and text. Equality, hashing and the printed form all
 * use both fields, so two instances with the same strings compare equal and hash alike.
 */
package app.notes;

import com.google.android.gms.internal.measurement.d2_2;
import kotlin.jvm.internal.Intrinsics;

public final class AddNoteParams {
	public final String title;
	public final String text;

	/**
	 * Both strings are null-checked before assignment, so an instance never holds a null field.
	 */
	public AddNoteParams(String title, String text) {
		Intrinsics.checkNotNullParameter(title, "title");
		Intrinsics.checkNotNullParameter(text, "text");
		this.title = title;
		this.text = text;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof AddNoteParams)) {
			return false;
		} else {
			AddNoteParams otherParams = (AddNoteParams)other;
			if (!Intrinsics.areEqual(this.title, otherParams.title)) {
				return false;
			} else if (!Intrinsics.areEqual(this.text, otherParams.text)) {
				return false;
			} else {
				return true;
			}
		}
	}

	@Override
	public int hashCode() {
		// Agrees with equals, because both use the same two fields; for example, title hash 5 and
		// text hash 2 give 5*31+2 = 157.
		return this.title.hashCode() * 31 + this.text.hashCode();
	}

	@Override
	public String toString() {
		return d2_2.l(new StringBuilder("AddNoteParams(title=").append(this.title).append(", text="), this.text, ')');
	}
}
