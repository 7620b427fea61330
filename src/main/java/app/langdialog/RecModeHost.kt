package app.langdialog

/**
 * Host (parent fragment or activity) of SelectRecModeDialog: the dictation driver the chosen mode
 * goes to, if any.
 */
interface RecModeHost {
    fun recController(): LangRepository?
}
