package app.speech;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;

import androidx.fragment.app.DialogFragment;

import app.core.ContextUtils;

/**
 * Explains that speech is unavailable and always offers an install route. App settings are offered
 * too when the engine package is present.
 */
public final class TtsMissingDialog extends DialogFragment {
    public static final int REQUEST_CODE = 0;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        g5.b_2 builder = new g5.b_2(requireContext());
        builder.A(ru.babushkinanatoly.development.voicenotepad.R.string.af_tts_not_available);
        builder.w(ru.babushkinanatoly.development.voicenotepad.R.string.af_no_apps_found);

        builder.z(ru.babushkinanatoly.development.voicenotepad.R.string.af_install, new InstallDialogListener(this, 0));

        Context context = requireContext();
        TypedValue typedValue = ContextUtils.sharedTypedValue;
        // Starts true. Only NameNotFoundException clears it; any other exception escapes
        // onCreateDialog.
        boolean installed = true;

        // the settings button is only offered when the engine package is present
        try {
            // API 33 and newer use a separate lookup call. Both branches report a missing package
            // the same way.
            if (Build.VERSION.SDK_INT >= 33) {
                PackageManager packageManager = context.getPackageManager();
                androidx.activity.p_2.j(packageManager, androidx.activity.p_2.a());
            } else {
                PackageManager packageManager = context.getPackageManager();
                packageManager.getPackageInfo("com.google.android.tts", 0);
            }
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }

        if (installed) {
            builder.y(ru.babushkinanatoly.development.voicenotepad.R.string.af_settings, new InstallDialogListener(this, 1));
        }

        return builder.l();
    }

}
