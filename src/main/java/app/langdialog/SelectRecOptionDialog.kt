/*
 * Lists every RecMode as a single-choice item, followed by a None entry, with the current option
 * preselected. A tap goes to DialogClickListener type 3, which stores the choice and dismisses the
 * dialog.
 */
package app.langdialog

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.babushkinanatoly.development.voicenotepad.R

class SelectRecOptionDialog: DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val options = RecMode.values().asList()
        // None comes last, so its index equals the number of modes. For example, with three modes
        // it sits at index 3.
        val items: List<RecOptionValue> = options.map{ RecOptionValue.Text(it) } + RecOptionValue.None
        val titles = items.map { getString(it.titleRes()) }.toTypedArray()
        val host = (parentFragment ?: activity) as RecOptionHost
        // indexOf compares items with equals. A result of -1 leaves no row checked.
        val checkedItem = items.indexOf(host.getNavigator().currentRecOption())
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.af_recognition_mode)
            .setSingleChoiceItems(
                titles,
                checkedItem,
                DialogClickListener(this@SelectRecOptionDialog, items, 3)
            )
            .create()
    }
}
