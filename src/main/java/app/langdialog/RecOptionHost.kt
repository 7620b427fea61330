package app.langdialog

/**
 * Host (parent fragment or activity) of SelectRecOptionDialog: the recognition settings.
 */
interface RecOptionHost {
    fun getNavigator(): LangViewModel
}
