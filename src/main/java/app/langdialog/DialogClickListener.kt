/*
 * Routes a click from several dialogs to the matching host action. The branch is chosen by the
 * type code, and owner and payload are cast to the types that branch expects. Each dialog builds
 * the listener with its own code, so a mismatched owner or payload fails with a ClassCastException
 * at click time.
 */
package app.langdialog

import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.dict.DictRecordDialog
import app.settings.ThemeChoice
import app.settings.ThemeSelectDialogFragment
import app.util.launchIntent
import app.zalrara.SelectZalraRaDialog
import app.zalrara.ZalraRaItem
import kotlinx.coroutines.flow.StateFlow
import java.util.Locale

class DialogClickListener(
    val owner: DialogFragment,
    val payload: Any?,
    val type: Int) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        when (type) {
            // Type 0 uses the payload Intent, which is the voice input settings Intent that
            // NoRecAppDialog attaches to its neutral button.
            0 -> { (owner as NoRecAppDialog).launchIntent(payload as Intent) }
            1 -> (owner as SelectFavRecLangsDialog).let {
                @Suppress("UNCHECKED_CAST") (payload as List<Locale>)
                // Keeps the locales whose list positions are checked. For example, payload [a, b,
                // c] with positions 0 and 2 checked gives [a, c].
                val checked = (di as AlertDialog).listView.checkedItemPositions
                it.langHost.setFavoriteLanguages(
                    payload.filterIndexedTo(ArrayList()) { j, _ -> checked!!.get(j, false) })
            }
            2 -> (owner as SelectRecLangDialog).let {
                @Suppress("UNCHECKED_CAST") (payload as List<Locale>)
                // checkedItemPosition is -1 when nothing is checked, so getOrNull passes null
                // instead of throwing.
                it.langHost.selectRecognitionLanguage(
                    payload.getOrNull((di as AlertDialog).listView.checkedItemPosition))
            }
            3 -> (owner as SelectRecOptionDialog).let {
                @Suppress("UNCHECKED_CAST") (payload as List<RecOptionValue>)
                val host = (it.parentFragment ?: it.activity) as RecOptionHost
                val settings = host.getNavigator()
                // Here i is the tapped row, and it lines up with the item list that
                // SelectRecOptionDialog built.
                val value = payload[i]
                // None only raises the flag and leaves the stored recOption unchanged. Text clears
                // the flag and stores its value.
                if (value == RecOptionValue.None) {
                    settings.noRecOption.value = true
                } else if (value is RecOptionValue.Text) {
                    settings.noRecOption.value = false
                    settings.recOption.value = value.value
                }
                it.dismissAllowingStateLoss()
            }
            4 -> (owner as DictRecordDialog).apply {
                (payload as DictRecord)
                // The dialog is dismissed before the record is removed through the handler.
                dismissAllowingStateLoss()
                recordHandler.removeRecord(payload.id)
            }
            5 -> (owner as SelectZalraRaDialog).let {
                @Suppress("UNCHECKED_CAST") (payload as StateFlow<List<ZalraRaItem>>)
                it.dismissAllowingStateLoss()
                val host = it.viewModelHolder
                // If no item is checked, an empty string is reported as a successful result.
                val text = payload.value.firstOrNull { item -> item.checked }?.text ?: ""
                host.viewModel.onRecResult(Result.success(text))
            }
            else -> (owner as ThemeSelectDialogFragment).let {
                @Suppress("UNCHECKED_CAST") val modes = payload as Array<ThemeChoice>
                val host = (it.parentFragment ?: it.activity) as ThemeSelectDialogFragment.Host
                host.themeState().onSelected(modes[i])
            }
        }
    }
}
