package app.backup

/**
 * The screen the backup dialogs and file fragments report to (their parent fragment, else the
 * activity): it hands out the share configuration (MainActivity's actionFile), or null when it
 * has none, in which case the dialog click does nothing.
 */
interface BackupHost {
    fun shareConfig(): ShareConfig?
}
