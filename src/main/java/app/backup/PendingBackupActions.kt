package app.backup

/**
 * The backup action the user picked in the backup dialog, by host (ShareConfig.hostName), kept
 * until the export it started finishes: SAVE_TO_FILE writes the backup through FileSaveFragment,
 * SHARE shares it (exportBackupCoroutine); a new pick replaces the earlier one.
 */
object PendingBackupActions {
    @JvmField
    val actions: MutableMap<String, FileKind> = HashMap()
}
