/*
 * Handles the buttons of TtsMissingDialog. Action 0 opens an installer for speech data and falls
 * back to a store page; any other value opens the system app-details screen for the speech engine
 * package. Each path ends by starting the chosen intent from the dialog fragment through
 * Coroutines.startActivityFrom.
 */
package app.speech;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import app.util.Coroutines;
import kotlin.jvm.internal.Intrinsics;

public final class InstallDialogListener implements DialogInterface.OnClickListener {
    /**
     * TtsMissingDialog passes 0 for the Install button and 1 for the Settings button; the switch
     * treats every nonzero value as Settings.
     */
    public final int action;
    public final TtsMissingDialog fragment;

    public InstallDialogListener(TtsMissingDialog dialog, int action) {
        super();
        this.action = action;
        this.fragment = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        int action = this.action;

        Fragment fragment = this.fragment;
        switch (action) {
            case 0:
                int installRequestCode = TtsMissingDialog.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context context = fragment.requireContext();

                // prefer the engine's own installer, fall back to the store page
                Intent intent = new Intent("android.speech.tts.engine.INSTALL_TTS_DATA");
                // A null intent here means no installed app handles the install action, which
                // triggers the store-page fallback below.
                if (!Coroutines.canResolveIntent(context, intent)) intent = null;
                if (intent == null) {
                    String url = "https://play.google.com/store/apps/details?id=" + "com.google.android.tts";
                    Intrinsics.checkNotNullParameter(url, "url");
                    intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                }
                Coroutines.startActivityFrom(fragment, intent);

                return;
            default:
                int requestCode = TtsMissingDialog.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intent settingsIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The package URI selects which app's details screen opens.
                settingsIntent.setData(Uri.fromParts("package", "com.google.android.tts", null));
                Coroutines.startActivityFrom(fragment, settingsIntent);

        }
    }
}
