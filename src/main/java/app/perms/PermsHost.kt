package app.perms

/**
 * Host (parent fragment or activity) of the no-permissions dialog: gives the callback that reports
 * back to the permission-asking fragment.
 */
interface PermsHost {
    val noPermsCallback: NoPermsCallback
}
