package permissions

import android.app.Activity
import com.google.android.material.snackbar.Snackbar
import common.contentView
import kotlin.coroutines.Continuation

/** Shows each permission message as a snackbar. */
class PermissionEventCollector(
    private val activity: Activity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (Int) -> Unit {
    override suspend fun invoke(textRes: Int) {
        Snackbar.make(activity.contentView(), textRes, Snackbar.LENGTH_LONG).show()
    }
}
