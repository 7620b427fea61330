/*
 * Click handler shared by both buttons of OfflineVoiceDialogFragment. Type 0 opens a web help page
 * and any other type opens the system settings screen; both start the activity through the host
 * fragment.
 */
package app.langdialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import app.helpers.Coroutines;
import kotlin.jvm.internal.Intrinsics;

public final class HelpDialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final OfflineVoiceDialogFragment host;

    public HelpDialogClickListener(OfflineVoiceDialogFragment offlineVoice, int i) {
        this.type = i;
        this.host = offlineVoice;
    }

    @Override
    public final void onClick(DialogInterface anInterface, int i) {
        int i2 = type;
        OfflineVoiceDialogFragment owner = this.host;
        switch (i2) {
            case 0:
                int i3 = OfflineVoiceDialogFragment.DIALOG_ID;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // An ACTION_VIEW intent with a web URI lets the system pick an app, such as a
                // browser, to show the page.
                Coroutines.startActivity(owner, new Intent("android.intent.action.VIEW", Uri.parse("https://app.example/links/offline-voice-recognition")));
                return;
            default:
                int i4 = OfflineVoiceDialogFragment.DIALOG_ID;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Coroutines.startActivity(owner, new Intent("android.settings.SETTINGS"));
                return;
        }
    }
}
