/*
 * Exports a backup by turning the result text into a share URI and launching it as an intent. The
 * file name is o0_2.k's result for the host context and ".backup", followed by ".txt", and the URI
 * is built with share.filesAuthority and share.mode.
 */
package app.backup

import androidx.activity.ComponentActivity
import app.core.getContextFrom
import app.helpers.CommonHelper
import app.util.launchIntent
import com.google.android.gms.internal.measurement.o0_2

suspend fun exportBackupCoroutine(activity: ComponentActivity, result: String, share: ShareConfig) {
    activity.launchIntent(
        CommonHelper.fileShareHelper.buildShareUri(
            activity.getContextFrom(),
            result,
            o0_2.k(
                share.host.getContextFrom(),
                ".backup"
            ) + ".txt",
            share.filesAuthority,
            share.mode
        )
    )
}
