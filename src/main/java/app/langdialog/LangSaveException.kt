package app.langdialog

/**
 * Ends a recognition session with the reason it failed.
 */
class LangSaveException(@JvmField val error: RecognizerError) : Exception(error.toString())
