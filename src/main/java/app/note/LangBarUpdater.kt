/*
 * Renders a language-fallback state into the editor's language bar. A null state hides the bar.
 * Otherwise the bar shows the current language name and, when alternatives exist, the first
 * alternative as the next language. The text switchers animate only when they already held text
 * that differs from the new text.
 */
package app.note

import android.view.View
import android.widget.TextView
import app.langdialog.LanguageFallback
import app.langdialog.LocaleNames
import ru.babushkinanatoly.development.voicenotepad.R

class LangBarUpdater(
    private val screen: NoteEditor
) {
    suspend operator fun invoke(state: LanguageFallback?) {
        with(screen.binding.noteLangBar) {
            with(root) {
                visibility = if (state != null) View.VISIBLE else View.GONE

                if (state != null) {
                    val locales = state.locales
                    val hasLocales = locales.isNotEmpty()

                    var currentLocale = LocaleNames.languageTagOrDefault(
                        language = state.locale,
                        context = root.context
                    )

                    // A language outside the favorites is marked as temporary through a format
                    // string, but only when there are alternatives to switch to.
                    if (!state.inFavorites && hasLocales) {
                        currentLocale = root.context.getString(
                            R.string.rec_lang_bar_temp_lang_format,
                            currentLocale
                        )
                    }

                    // Text is only animated in when the current language was already shown
                    val isSwitchEmpty =
                        (langBarCurrentLang.currentView as TextView).text.isNullOrEmpty()

                    // setText plays the switch animation, while setCurrentText replaces the text
                    // silently; the silent path covers the first fill and unchanged text, so
                    // nothing replays.
                    if (isSwitchEmpty.not() && (langBarCurrentLang.currentView as TextView).text != currentLocale)
                        langBarCurrentLang.setText(currentLocale)
                    else
                        langBarCurrentLang.setCurrentText(currentLocale)

                    if (hasLocales) {
                        langBarArrow?.visibility = View.VISIBLE
                        langBarNextLang.visibility = View.VISIBLE

                        // Only the first alternative is shown as the next language.
                        val nextLocale = locales.first()
                        val nextLocaleName = LocaleNames.languageTagOrDefault(
                            language = nextLocale,
                            context = root.context
                        )

                        // isSwitchEmpty was read from the current-language switcher before it
                        // changed, so on the first fill the next-language switcher also updates
                        // without animation.
                        if(isSwitchEmpty.not() && (langBarNextLang.currentView as TextView).text != nextLocaleName)
                            langBarNextLang.setText(nextLocaleName)
                        else
                            langBarNextLang.setCurrentText(nextLocaleName)
                    } else {
                        langBarArrow?.visibility = View.GONE
                        langBarNextLang.visibility = View.GONE
                    }
                }
            }
        }
    }
}
