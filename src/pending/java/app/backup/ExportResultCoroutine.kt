package app.backup

import app.core.contextFrom
import app.core.showToastRes
import app.util.reportError
import app.util.vibrate
import ru.babushkinanatoly.development.voicenotepad.R
import java.io.IOException

/**
 * Vibrates on every outcome. Success shows a toast, and only IOException failures are reported.
 */
suspend fun exportResultCoroutine(fileSaveFragment: FileSaveFragment, result: Result<Unit>) {
    fileSaveFragment.vibrate()
    val host = (fileSaveFragment.parentFragment ?: fileSaveFragment.activity) as BackupHost
    // Throws if the host no longer has a share config.
    val share = host.shareConfig()!!
    val context = share.host.contextFrom
    if (result.isSuccess) {
        context.showToastRes(R.string.af_backup_complete, false)
    }
    val exception = result.exceptionOrNull()
    if (exception != null && exception is IOException) {
        share.host.errorReporter().reportError(exception)
    }
}
