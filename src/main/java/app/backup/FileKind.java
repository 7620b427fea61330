package app.backup;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import ru.babushkinanatoly.development.voicenotepad.R;

/**
 * The rows of the backup and restore dialog, in row order: save the backup to a file and share it
 * both export (BackupDialogClickListener ordinals 0 and 1), restore opens the file picker (2).
 */
public enum FileKind {
    SAVE_TO_FILE(R.string.backup_save_to_file),
    SHARE(R.string.backup_share),
    RESTORE_FROM_FILE(R.string.backup_restore_from_file);

    public static final EnumEntries<FileKind> entries = EnumEntriesKt.enumEntries(values());

    public final int titleRes;

    FileKind(int titleRes) {
        this.titleRes = titleRes;
    }
}
