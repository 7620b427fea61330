package app.trash;

import android.app.Dialog;
import android.os.Bundle;

import app.backup.BackupDialogClickListener;
import app.parcel.ParcelWriter;

import ru.babushkinanatoly.development.voicenotepad.R;

/**
 * Asks for confirmation before deleting selected notes forever. The title wording depends on how
 * many notes are affected.
 */
public final class DeleteNotesDialogFragment extends androidx.fragment.app.r_2 {

    public static final c8.g_2[] PROPERTY_DELEGATES;

    public final y7.b_2 notesCountArg;

    static {
        c8.g_2[] properties = new c8.g_2[1];
        w7.h_2 prop = new w7.h_2(DeleteNotesDialogFragment.class, "notesCount", "getNotesCount()I");
        w7.r_2.a.getClass();
        properties[0] = prop;
        PROPERTY_DELEGATES = properties;
    }

    /**
     * Android recreates fragments through the public no-argument constructor, so the count is kept
     * through notesCountArg instead of a plain field.
     */
    public DeleteNotesDialogFragment() {
        super();
        this.notesCountArg = ParcelWriter.argument(this, null, 3).b(this, PROPERTY_DELEGATES[0]);
    }

    public DeleteNotesDialogFragment(int notesCount) {
        this();
        c8.g_2 property = PROPERTY_DELEGATES[0];
        Integer count = notesCount;
        this.notesCountArg.b(this, property, count);
    }

    @Override
    public final Dialog o0(Bundle savedInstanceState) {
        g5.b_2 builder = new g5.b_2(this.h0());
        c8.g_2 property = PROPERTY_DELEGATES[0];
        // Only a count above 1 gives the plural title. Counts of 1 or 0 use the singular one.
        boolean hasMultipleNotes = ((Number) this.notesCountArg.a(this, property)).intValue() > 1;
        builder.A(hasMultipleNotes ? R.string.delete_notes_title : R.string.delete_note_title);
        builder.x(R.string.cancel, null);
        builder.z(R.string.delete, new BackupDialogClickListener(this, 5));
        return builder.l();
    }
}
