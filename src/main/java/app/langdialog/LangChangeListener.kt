package app.langdialog

import java.util.Locale

/**
 * Receives the values the language collectors deliver: any value, the favourite languages, the
 * recognition language.
 */
interface LangChangeListener {
    suspend fun onChanged(value: Any?) {}

    suspend fun onFavLangsChanged(languages: List<Locale>) {}

    suspend fun onRecLangChanged(language: Locale?) {}
}
