/*
 * Builds a Material list dialog with one row per FileKind, each labelled with the string from that
 * kind's titleRes, plus a cancel button. A tap on a row goes to a BackupDialogClickListener bound
 * to this fragment.
 */
package app.backup;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;
import java.util.Iterator;

import app.collections.CollectionUtils;
import kotlin.enums.EnumEntries;
import ru.babushkinanatoly.development.voicenotepad.R;

public final class BackupRestoreDialog extends DialogFragment {
    public static final int DEFAULT_POSITION = 0;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        EnumEntries entries = FileKind.entries;
        // Presizes the list from the number of entries, with 10 as the fallback size.
        int size = CollectionUtils.sizeOrDefault(entries, 10);
        ArrayList itemList = new ArrayList(size);
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            FileKind kind = (FileKind) iterator.next();
            String text = getString(kind.titleRes);
            itemList.add(text);
        }
        // Rows follow FileKind declaration order, so row index i is the kind with ordinal i.
        String[] items = (String[]) itemList.toArray(new String[0]);

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext());
        builder.setTitle(R.string.af_backup_and_restore);

        BackupDialogClickListener backupListener = new BackupDialogClickListener(this, 0);
        builder.setItems(items, backupListener);

        // A null listener makes the button just dismiss the dialog.
        builder.setNegativeButton(android.R.string.cancel, null);

        return (Dialog) builder.create();
    }
}
