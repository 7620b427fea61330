package app.perms

/**
 * The activity permission workflows run in: the app-wide permissions service their results go to.
 */
interface SetupPerms {
    fun permsEvents(): PermsManager
}
