package app.backup;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.r_2;

import java.util.ArrayList;
import java.util.Iterator;

import app.alert.AlertParams;
import app.collections.CollectionUtils;
import app.collections.EntryList;
import app.dialog.MaterialDialogBuilder;
import ru.babushkinanatoly.development.voicenotepad.R;

public final class BackupRestoreDialog extends r_2 {
    public static final int DEFAULT_POSITION = 0;

    @Override
    public final Dialog o0(Bundle savedInstanceState) {
        EntryList entries = FileKind.entries;
        int size = CollectionUtils.sizeOrDefault(entries, 10);
        // The size is only the initial capacity. The list grows as needed.
        ArrayList itemList = new ArrayList(size);
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            FileKind kind = (FileKind) iterator.next();
            String text = G(kind.titleRes);
            itemList.add(text);
        }
        String[] items = (String[]) itemList.toArray(new String[0]);

        MaterialDialogBuilder builder = new MaterialDialogBuilder(h0());
        builder.setTitle(R.string.af_backup_and_restore);

        // Row indices match the FileKind entry order built above. Reordering the kinds changes
        // which row maps to which kind.
        BackupDialogClickListener backupListener = new BackupDialogClickListener(this, 0);
        AlertParams params = (AlertParams) builder.alertParams;
        params.items = items;
        params.itemClickListener = backupListener;

        // A null listener means Cancel only dismisses the dialog.
        builder.setNegativeButton(android.R.string.cancel, null);

        return (Dialog) builder.create();
    }
}
