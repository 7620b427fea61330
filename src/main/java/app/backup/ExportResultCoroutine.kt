/*
 * Finishes a backup export once the save has run. It vibrates, shows a completion toast on
 * success, reports an IOException failure, and then removes the save fragment. The host is the
 * fragment's parent or activity and must supply a share configuration, or the !! throws.
 * ExportResultCoroutine wraps the function as a suspend block over a CoroutineScope and casts its
 * untyped result back to Result<Unit>.
 */
package app.backup

import app.core.getContextFrom
import app.core.showToastRes
import app.callbacks.ActionRunnable
import common.reportError
import app.util.vibrate
import ru.babushkinanatoly.development.voicenotepad.R
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun exportResultCoroutine(fileSaveFragment: FileSaveFragment, result: Result<Unit>) {
    fileSaveFragment.vibrate()
    val host = (fileSaveFragment.parentFragment ?: fileSaveFragment.activity) as BackupHost
    val share = host.shareConfig()!!
    val context = share.host.getContextFrom()
    if (result.isSuccess) {
        context.showToastRes(R.string.af_backup_complete, false)
    }
    val exception = result.exceptionOrNull()
    // A failure of any other type ends with no toast and no report.
    if (exception != null && exception is IOException) {
        reportError(exception)
    }
    // Removal runs after both success and failure.
    ActionRunnable.removeFragment(fileSaveFragment)
}

/** exportResultCoroutine as the block FileSaveFragment.launchSave starts (result is a kotlin.Result). */
class ExportResultCoroutine(val fragment: FileSaveFragment, val result: Any?, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) = exportResultCoroutine(fragment, result as Result<Unit>)
}
