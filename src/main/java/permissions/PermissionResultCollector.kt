package permissions

import android.app.Activity
import androidx.core.app.ActivityCompat
import ru.babushkinanatoly.development.voicenotepad.R
import kotlin.coroutines.Continuation

/**
 * A refused permission gets a message: when the system will no longer ask (no rationale to show),
 * the user is told to allow it in the app settings.
 */
class PermissionResultCollector(
    private val activity: Activity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (Map<String, Boolean>) -> Unit {
    override suspend fun invoke(result: Map<String, Boolean>) {
        val denied = result.filterValues { !it }.keys
        if (denied.isEmpty()) return
        val controller = (activity as PermissionHost).permissionController as PermissionControllerImpl
        if (denied.any { !ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }) {
            controller.showEvent(R.string.permission_denied_settings)
        } else {
            controller.showEvent(R.string.permission_denied)
        }
    }
}
