/*
 * Turns locales into labels for the language dialogs: a locale's name in its own language with a
 * capital first letter, or a default-language string for null.
 */
package app.langdialog

import android.content.Context
import java.util.Locale
import ru.babushkinanatoly.development.voicenotepad.R

object LocaleNames {

	val PUNCTUATION = setOf('.', ',', '!', '?', ':', ';', '…', '؛', '؟', '،')


	fun localizedName(language: Locale?, context: Context): String {
		language ?: return context.getString(R.string.af_by_default)
		return language.getDisplayName(language)?.replaceFirstChar {
			it.uppercase(
				language
			)
		}
			?: context.getString(R.string.af_by_default)
	}

	/**
	 * Null gives the localized default label, not a tag.
	 */
	fun languageTagOrDefault(language: Locale?, context: Context): String =
		language?.toLanguageTag() ?: localizedName(null, context)
}
