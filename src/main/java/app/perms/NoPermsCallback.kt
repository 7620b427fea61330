package app.perms

/**
 * Lets the no-permissions dialog reach the AskPermsFragment that showed it.
 */
class NoPermsCallback(val fragment: AskPermsFragment)
