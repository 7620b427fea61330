package app.langdialog

/**
 * Host (parent fragment or activity) of SelectRecLangDialog: the recording-language settings.
 */
interface RecLangDialogHost {
    val langHost: LangHost
}
