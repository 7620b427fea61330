/*
 * Builds a Material alert dialog about offline voice recognition. Its positive button opens help
 * and its negative button opens device settings; both are handled by HelpDialogClickListener.
 */
package app.langdialog;

import android.app.Dialog;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import ru.babushkinanatoly.development.voicenotepad.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * Dialog about offline voice recognition with help and settings actions.
 */
public final class OfflineVoiceDialogFragment extends DialogFragment {
    public static final int DIALOG_ID;

    static {
        DIALOG_ID = 0;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.requireContext());
        builder.setTitle(R.string.af_offline_voice_rec);
        builder.setMessage(R.string.af_offline_voice_rec_message);
        // The int passed with the fragment selects the listener's action: 0 for help, 1 for
        // settings.
        builder.setPositiveButton(R.string.af_help, new HelpDialogClickListener(this, 0));
        builder.setNegativeButton(R.string.af_settings, new HelpDialogClickListener(this, 1));
        return builder.create();
    }
}
