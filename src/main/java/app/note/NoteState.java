/*
 * Immutable value for the note being edited, holding its id, title and text, and compared by all
 * three.
 */
package app.note;

import com.google.android.gms.internal.measurement.d2_2;
import kotlin.jvm.internal.Intrinsics;

public final class NoteState {
    public final long noteId;
    public final String title;
    public final String text;

    public NoteState(long id, String title, String text) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(text, "text");
        noteId = id;
        this.title = title;
        this.text = text;
    }

    // Bits of the mask select which values are taken over from the given state
    public static NoteState copy(NoteState noteState, String title, String text, int i) {
        // When bit 1 is clear, the id becomes 0 instead of being copied. When the title or text
        // bit is clear, the passed value is used and must be non-null. For example, mask 5 (1|4)
        // keeps id and text and takes the new title, and mask 3 (1|2) keeps id and title and takes
        // the new text.
        long id = (i & 1) != 0 ? noteState.noteId : 0L;
        if ((i & 2) != 0) {
            title = noteState.title;
        }
        if ((i & 4) != 0) {
            text = noteState.text;
        }
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(text, "text");
        return new NoteState(id, title, text);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoteState)) {
            return false;
        }
        NoteState noteState = (NoteState) obj;
        // MutableStateFlow.compareAndSet and distinctUntilChanged rely on this, so a state equal
        // to the current one counts as no change.
        return noteId == noteState.noteId && Intrinsics.areEqual(title, noteState.title) && Intrinsics.areEqual(text, noteState.text);
    }

    @Override
    public final int hashCode() {
        // The id is folded to an int by XOR-ing its high and low 32 bits, and text.hashCode() is
        // added last.
        long j = noteId;
        int partial = d2_2.e(title, ((int) (j ^ (j >>> 32))) * 31, 31);
        return text.hashCode() + partial;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NoteState(noteId=");
        sb.append(noteId);
        sb.append(", title=");
        sb.append(title);
        sb.append(", text=");
        return d2_2.l(sb, text, ')');
    }
}
