/*
 * Shows a single-choice dialog of recognition languages, sorted by each locale's own display name
 * with the default (null) last, preselecting the host's current language. OK passes the checked
 * language to the host; an optional neutral button, controlled by the showEditFavoritesButton
 * argument, opens the favorites dialog in the same fragment manager.
 */
package app.langdialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.args.argument
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.util.Locale
import ru.babushkinanatoly.development.voicenotepad.R

class SelectRecLangDialog : DialogFragment() {

	var showEditFavoritesButton: Boolean by argument()

	val langHost: LangHost
		get() = ((parentFragment ?: activity) as RecLangDialogHost).langHost

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		// a null locale stands for the default language and is listed last
		val languages: List<Locale?> = langHost.recognitionLanguages.value
			.sortedBy { it.getDisplayName(it) } + listOf(null)

		// Gives -1 if the current language is not in the list, which leaves nothing preselected.
		val selectedLanguage =
			languages.indexOf(langHost.selectedRecognitionLanguage.value)
		val languageItems = languages
			.map { LocaleNames.localizedName(it, requireContext()) }
			.toTypedArray()
		val recLangAlert = MaterialAlertDialogBuilder(requireContext())
			.setTitle(R.string.af_recognition_language)
			.setSingleChoiceItems(languageItems, selectedLanguage, null)
			.setPositiveButton(android.R.string.ok) { dialog, _ ->
				val position = (dialog as AlertDialog).listView.checkedItemPosition
				// Position is -1 when nothing is checked, and OK then changes nothing.
				if (position >= 0) langHost.selectRecognitionLanguage(languages[position])
			}
		if (showEditFavoritesButton)
			recLangAlert.setNeutralButton(R.string.af_favorites) { _, _ ->
				SelectFavRecLangsDialog().show(parentFragmentManager, null)
			}
		return recLangAlert.setNegativeButton(android.R.string.cancel, null).create()
	}
}
