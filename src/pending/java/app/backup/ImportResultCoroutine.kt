package app.backup

import app.util.reportError
import app.util.vibrate
import java.io.IOException

/**
 * Imports the text only on success. Only IOException and OutOfMemoryError are reported, and other
 * failures are ignored.
 */
suspend fun importResultCoroutine(filePickerFragment: FilePickerFragment, result: Result<String>) {
    filePickerFragment.vibrate()
    val host = (filePickerFragment.parentFragment ?: filePickerFragment.activity) as BackupHost
    val share = host.shareConfig()!!
    result.onSuccess { text ->
        share.callback.importText(text)
    }
    val exception = result.exceptionOrNull()
    if (exception != null && (exception is IOException || exception is OutOfMemoryError)) {
        share.host.errorReporter().reportError(exception)
    }
}
