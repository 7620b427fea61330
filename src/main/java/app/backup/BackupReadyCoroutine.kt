package app.backup

import androidx.activity.ComponentActivity
import app.util.addWorkflow
import com.google.android.gms.internal.measurement.o0_2

/**
 * Hands on the backup JSON the backup service built, as the user picked in the backup dialog
 * (PendingBackupActions under the host's name, used up here): SAVE_TO_FILE asks where to save it
 * (FileSaveFragment), SHARE shares it as a file (exportBackupCoroutine).
 */
suspend fun backupReadyCoroutine(activity: ComponentActivity, json: String, share: ShareConfig) {
    when (PendingBackupActions.actions.remove(share.hostName)) {
        FileKind.SAVE_TO_FILE ->
            activity.addWorkflow(FileSaveFragment(o0_2.k(activity, ".backup") + ".txt", json, share.textMimeType))
        FileKind.SHARE -> exportBackupCoroutine(activity, json, share)
        else -> Unit
    }
}
