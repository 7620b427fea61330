package export

import android.net.Uri

/** Receives the stages of an export: start, progress in percent, and the written file or null on failure. */
interface ExportController {
    fun onStarted()

    fun onProgress(percent: Int)

    fun onFinished(result: Uri?)
}
