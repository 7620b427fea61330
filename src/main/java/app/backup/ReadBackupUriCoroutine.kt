/*
 * Writes the fragment's content to the URI the user chose and passes the outcome to launchSave.
 * That outcome is either success or the caught IOException; any other error escapes to the caller.
 */
package app.backup

import android.net.Uri
import app.core.writeUriText
import java.io.IOException

suspend fun readBackupUriCoroutine(fileSaveFragment: FileSaveFragment, result: Uri) {
    try {
        val context = fileSaveFragment.requireContext()
        val secretKey = fileSaveFragment.content
        writeUriText(context, result, secretKey)
        fileSaveFragment.launchSave(Result.success(Unit))
    } catch (e: IOException) {
        fileSaveFragment.launchSave(Result.failure<Unit>(e))
    }
}
