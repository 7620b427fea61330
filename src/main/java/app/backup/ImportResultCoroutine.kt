/*
 * Finishes a backup import once the file has been read. It vibrates, passes the text to
 * share.callback.importText on success, and reports an IOException or OutOfMemoryError failure. It
 * then removes the picker fragment in either case. ImportResultCoroutine adapts the function to a
 * suspend block over a CoroutineScope and casts its untyped result to Result<String>.
 */
package app.backup

import app.callbacks.ActionRunnable
import common.reportError
import app.util.vibrate
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun importResultCoroutine(filePickerFragment: FilePickerFragment, result: Result<String>) {
    filePickerFragment.vibrate()
    val host = (filePickerFragment.parentFragment ?: filePickerFragment.activity) as BackupHost
    // The host must supply a share configuration here; a null one throws at !!.
    val share = host.shareConfig()!!
    result.onSuccess { text ->
        share.callback.importText(text)
    }
    val exception = result.exceptionOrNull()
    if (exception != null && (exception is IOException || exception is OutOfMemoryError)) {
        reportError(exception)
    }
    ActionRunnable.removeFragment(filePickerFragment)
}

/** importResultCoroutine as the block FilePickerFragment.launchPick starts (result is a kotlin.Result). */
class ImportResultCoroutine(val fragment: FilePickerFragment, val result: Any?, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) = importResultCoroutine(fragment, result as Result<String>)
}
