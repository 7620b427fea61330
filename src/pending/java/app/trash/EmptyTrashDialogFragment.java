package app.trash;

import android.app.Dialog;
import android.os.Bundle;

import app.backup.BackupDialogClickListener;

import ru.babushkinanatoly.development.voicenotepad.R;

/**
 * Confirms emptying the whole trash. The listener is reattached by TrashScreen whenever it finds
 * this dialog already shown under the tag "empty_trash".
 */
public final class EmptyTrashDialogFragment extends androidx.fragment.app.r_2 {

    public static final int DEFAULT_ARG;

    public TrashListener listener;

    static {
        DEFAULT_ARG = 0;
    }

    @Override
    public final Dialog o0(Bundle savedInstanceState) {
        g5.b_2 builder = new g5.b_2(this.h0());
        builder.A(R.string.empty_trash_title);
        builder.w(R.string.empty_trash_message);
        builder.x(R.string.cancel, null);
        builder.z(R.string.empty_trash, new BackupDialogClickListener(this, 6));
        return builder.l();
    }
}
