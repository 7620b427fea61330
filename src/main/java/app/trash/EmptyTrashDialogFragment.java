/*
 * Confirmation dialog for emptying the trash, with a title, a message, a cancel button that only
 * dismisses, and a confirm button wired to BackupDialogClickListener with this fragment and code
 * 6.
 */
package app.trash;

import android.app.Dialog;
import android.os.Bundle;

import app.backup.BackupDialogClickListener;

import ru.babushkinanatoly.development.voicenotepad.R;
import androidx.fragment.app.DialogFragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class EmptyTrashDialogFragment extends DialogFragment {

    public static final int DEFAULT_ARG;

    /**
     * Assigned from outside, as TrashScreen does when it finds this dialog under the empty_trash
     * tag; it stays null until someone sets it.
     */
    public TrashListener listener;

    static {
        DEFAULT_ARG = 0;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.requireContext());
        builder.setTitle(R.string.empty_trash_title);
        builder.setMessage(R.string.empty_trash_message);
        builder.setNegativeButton(R.string.cancel, null);
        builder.setPositiveButton(R.string.empty_trash, new BackupDialogClickListener(this, 6));
        return builder.create();
    }
}
