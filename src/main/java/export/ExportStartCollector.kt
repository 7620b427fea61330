/*
 * Shows an indefinite snackbar when an export starts. It stays until the progress or result
 * collector shows its own snackbar.
 */
package export

import android.app.Activity
import com.google.android.material.snackbar.Snackbar
import common.contentView
import ru.babushkinanatoly.development.voicenotepad.R
import kotlin.coroutines.Continuation

/** Tells the user that the export has started. */
class ExportStartCollector(
    private val activity: Activity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (Unit) -> Unit {
    override suspend fun invoke(event: Unit) {
        Snackbar.make(activity.contentView(), R.string.export_started, Snackbar.LENGTH_INDEFINITE).show()
    }
}
