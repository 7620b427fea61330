package permissions

import androidx.activity.result.ActivityResultLauncher
import kotlin.coroutines.Continuation

/** Launches the system permission dialog for each request. */
class PermissionRequestCollector(
    private val launcher: ActivityResultLauncher<Array<String>>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (Array<String>) -> Unit {
    override suspend fun invoke(permissions: Array<String>) {
        launcher.launch(permissions)
    }
}
