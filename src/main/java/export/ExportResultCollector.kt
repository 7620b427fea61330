/*
 * Shows the outcome of one export as a long snackbar on the content view. Showing it takes the
 * place of the indefinite start or progress snackbar.
 */
package export

import android.app.Activity
import com.google.android.material.snackbar.Snackbar
import common.contentView
import ru.babushkinanatoly.development.voicenotepad.R
import kotlin.coroutines.Continuation

/** Replaces the progress with the outcome: the file written, or a failure. */
class ExportResultCollector(
    private val activity: Activity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (ExportControllerImpl.Result) -> Unit {
    override suspend fun invoke(result: ExportControllerImpl.Result) {
        val uri = result.uri
        val text = if (uri != null) {
            // Names the file by its last path segment, so a URI ending in /notes.json shows
            // notes.json. A URI without one shows in full.
            activity.getString(R.string.export_finished, uri.lastPathSegment ?: uri.toString())
        } else {
            activity.getString(R.string.export_failed)
        }
        Snackbar.make(activity.contentView(), text, Snackbar.LENGTH_LONG).show()
    }
}
