package permissions

/** Host that asks the user for runtime permissions. */
interface PermissionHost {
    val permissionController: PermissionController
}
