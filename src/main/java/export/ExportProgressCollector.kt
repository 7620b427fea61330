/*
 * Turns each progress percent into one indefinite snackbar. The first value creates and shows it,
 * and later values only change its text.
 */
package export

import android.app.Activity
import com.google.android.material.snackbar.Snackbar
import common.contentView
import ru.babushkinanatoly.development.voicenotepad.R
import kotlin.coroutines.Continuation

/** Shows the export's progress in one snackbar that stays until the result replaces it. */
class ExportProgressCollector(
    private val activity: Activity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (Int) -> Unit {
    private var snackbar: Snackbar? = null

    override suspend fun invoke(percent: Int) {
        val text = activity.getString(R.string.export_progress, percent)
        val shown = snackbar
        // A snackbar that was dismissed or replaced is neither shown nor queued, so a fresh one is
        // made.
        if (shown != null && shown.isShownOrQueued) {
            shown.setText(text)
        } else {
            snackbar = Snackbar.make(activity.contentView(), text, Snackbar.LENGTH_INDEFINITE).also { it.show() }
        }
    }
}
