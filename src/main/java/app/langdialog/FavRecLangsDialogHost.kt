package app.langdialog

/**
 * Host (parent fragment or activity) of SelectFavRecLangsDialog: the recording-language settings.
 */
interface FavRecLangsDialogHost {
    val langHost: LangHost
}
