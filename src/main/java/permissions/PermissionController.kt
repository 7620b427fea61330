package permissions

import kotlinx.coroutines.flow.Flow

/** Asks for runtime permissions; results gives each answer as permission -> granted. */
interface PermissionController {
    fun request(permissions: Array<String>)

    val results: Flow<Map<String, Boolean>>
}
