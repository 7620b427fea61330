/*
 * Lets the user pick favorite recognition languages in a multi-choice dialog, sorted by each
 * locale's own display name with the default (null) last, and passes the checked ones to the host
 * on OK. Initial checks come from the host's favorites only on first creation; a restored instance
 * keeps the list's own state. The neutral button clears all checks without closing, since its
 * listener is replaced in the collectWhenStarted block.
 */
package app.langdialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.dialog.collectWhenStarted
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.util.Locale
import ru.babushkinanatoly.development.voicenotepad.R

class SelectFavRecLangsDialog : DialogFragment() {

	/**
	 * The cast fails if neither the parent fragment nor the activity is a FavRecLangsDialogHost.
	 */
	val langHost: LangHost
		get() = ((parentFragment ?: activity) as FavRecLangsDialogHost).langHost

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		// a null locale stands for the default language and is listed last
		val languages: List<Locale?> = langHost.recognitionLanguages.value
			.sortedBy { it.getDisplayName(it) } + listOf(null)

		// Null until the collectWhenStarted block runs, so checkbox callbacks before then are
		// dropped.
		var checkedItems: BooleanArray? = null
		val languageItems = languages
			.map { LocaleNames.localizedName(it, requireContext()) }
			.toTypedArray()
		val dialog = MaterialAlertDialogBuilder(requireContext())
			.setTitle(R.string.af_fav_languages)
			.setMultiChoiceItems(languageItems, null) { _, which, isChecked ->
				checkedItems?.set(which, isChecked)
			}
			.setPositiveButton(android.R.string.ok) { dialogInterface, _ ->
				val listView = (dialogInterface as AlertDialog).listView
				langHost.setFavoriteLanguages(
					languages.filterIndexed { index, _ -> listView.isItemChecked(index) }
				)
			}
			.setNeutralButton(
				R.string.af_unselect_all,
				null
			)
			.setNegativeButton(
				android.R.string.cancel,
				null,
			)
			.create()
		dialog.collectWhenStarted {
			val listView = dialog.listView
			if (savedInstanceState == null) {
				val favoriteLanguages = langHost.favoriteLanguages.value
				languages.forEachIndexed { index, language ->
					listView.setItemChecked(index, language in favoriteLanguages)
				}
			}
			val checked = BooleanArray(languages.size) { listView.isItemChecked(it) }
			checkedItems = checked
			dialog.getButton(AlertDialog.BUTTON_NEUTRAL).setOnClickListener {
				//clear selected items
				checked.fill(false)
				for (i in languages.indices) listView.setItemChecked(i, false)
			}
		}
		return dialog
	}
}
