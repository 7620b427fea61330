package app.review;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import app.backup.BackupDialogClickListener;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import ru.babushkinanatoly.development.voicenotepad.R;

/**
 * The rate dialog shown when no in-app review flow can be shown; "rate" opens the store page
 * (BackupDialogClickListener 1).
 */
public final class TextRecApiDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.af_rate)
                .setPositiveButton(R.string.af_rate, new BackupDialogClickListener(this, 1))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
