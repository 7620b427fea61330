package app.langdialog

/**
 * One row of the recognition-mode list: the mode and whether it is the one chosen.
 */
data class LangDialogItem(val mode: RecMode, val checked: Boolean)
