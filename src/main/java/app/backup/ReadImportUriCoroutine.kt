/*
 * Reads the text at the chosen URI and passes it to launchPick as a Result. A read that stops with
 * an IOException or OutOfMemoryError is passed on as a failure instead, so an oversized file ends
 * as a reported failure rather than a crash.
 */
package app.backup

import android.net.Uri
import app.core.readUriText
import java.io.IOException

suspend fun readImportUriCoroutine(filePickerFragment: FilePickerFragment, result: Uri) {
    try {
        val context = filePickerFragment.requireContext()
        val text = readUriText(context, result)
        filePickerFragment.launchPick(Result.success(text))
    } catch (e: IOException) {
        filePickerFragment.launchPick(Result.failure<String>(e))
    } catch (e: OutOfMemoryError) {
        filePickerFragment.launchPick(Result.failure<String>(e))
    }
}
