package results

import androidx.activity.result.ActivityResultCallback
import permissions.PermissionControllerImpl

/** Activity result callbacks by kind; 18 hands the permission answers to the permission controller. */
class ResultCallbacks(private val kind: Int, private val target: Any?) : ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(result: Map<String, Boolean>) {
        when (kind) {
            18 -> (target as PermissionControllerImpl).onResult(result)
        }
    }
}
