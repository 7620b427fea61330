/*
 * Confirmation dialog for permanently deleting trashed notes, whose title switches between
 * singular and plural wording from a stored note count. The count is kept through a delegate from
 * ParcelWriter.argument rather than a plain field. The int constructor writes it once through that
 * delegate, and onCreateDialog reads it back each time the dialog is built.
 */
package app.trash;

import android.app.Dialog;
import android.os.Bundle;

import app.backup.BackupDialogClickListener;
import app.args.ParcelWriter;

import ru.babushkinanatoly.development.voicenotepad.R;
import androidx.fragment.app.DialogFragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class DeleteNotesDialogFragment extends DialogFragment {

    /**
     * Holds the single KProperty for notesCount, which the delegate is given when it is provided
     * and on every get and set.
     */
    public static final KProperty[] PROPERTY_DELEGATES;

    public final ReadWriteProperty notesCountArg;

    static {
        KProperty[] properties = new KProperty[1];
        MutablePropertyReference1Impl prop = new MutablePropertyReference1Impl(DeleteNotesDialogFragment.class, "notesCount", "getNotesCount()I", 0);
        properties[0] = Reflection.mutableProperty1(prop);
        PROPERTY_DELEGATES = properties;
    }

    public DeleteNotesDialogFragment() {
        super();
        // Both constructors run this, so the delegate exists before the int constructor writes the
        // count into it.
        this.notesCountArg = (ReadWriteProperty) ParcelWriter.argument(this, null, 3).provideDelegate(this, PROPERTY_DELEGATES[0]);
    }

    public DeleteNotesDialogFragment(int notesCount) {
        this();
        KProperty property = PROPERTY_DELEGATES[0];
        Integer count = notesCount;
        this.notesCountArg.setValue(this, property, count);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.requireContext());
        KProperty property = PROPERTY_DELEGATES[0];
        // Example: a count of 1, or of 0, gives the single-note title; 2 or more gives the plural
        // title.
        boolean hasMultipleNotes = ((Number) this.notesCountArg.getValue(this, property)).intValue() > 1;
        builder.setTitle(hasMultipleNotes ? R.string.delete_notes_title : R.string.delete_note_title);
        builder.setNegativeButton(R.string.cancel, null);
        // Cancel has no listener and simply dismisses; the delete button hands this fragment and
        // code 5 to BackupDialogClickListener.
        builder.setPositiveButton(R.string.delete, new BackupDialogClickListener(this, 5));
        return builder.create();
    }
}
