/*
 * Builds the alert shown when speech output is unavailable, with a title, a message and an Install
 * button wired to InstallDialogListener action 0. A Settings button with action 1 is added only
 * when the speech engine package can be looked up on the device.
 */
package app.speech;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;

import androidx.fragment.app.DialogFragment;

import app.core.ContextUtils;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class TtsMissingDialog extends DialogFragment {
    public static final int REQUEST_CODE = 0;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext());
        builder.setTitle(ru.babushkinanatoly.development.voicenotepad.R.string.af_tts_not_available);
        builder.setMessage(ru.babushkinanatoly.development.voicenotepad.R.string.af_no_apps_found);

        builder.setPositiveButton(ru.babushkinanatoly.development.voicenotepad.R.string.af_install, new InstallDialogListener(this, 0));

        Context context = requireContext();
        TypedValue typedValue = ContextUtils.sharedTypedValue;
        boolean installed = true;

        // the settings button is only offered when the engine package is present
        try {
            // From API 33 the package lookup uses the PackageInfoFlags overload, while older
            // versions take plain int flags; both pass 0.
            if (Build.VERSION.SDK_INT >= 33) {
                PackageManager packageManager = context.getPackageManager();
                packageManager.getPackageInfo("com.google.android.tts", PackageManager.PackageInfoFlags.of(0));
            } else {
                PackageManager packageManager = context.getPackageManager();
                packageManager.getPackageInfo("com.google.android.tts", 0);
            }
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }

        if (installed) {
            builder.setNeutralButton(ru.babushkinanatoly.development.voicenotepad.R.string.af_settings, new InstallDialogListener(this, 1));
        }

        return builder.create();
    }

}
