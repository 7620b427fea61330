package app.settings

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import kotlinx.coroutines.flow.StateFlow
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.babushkinanatoly.development.voicenotepad.R

class ThemeSelectDialogFragment : DialogFragment() {

    /** The screen that opens the dialog (its parent fragment, else the activity). */
    interface Host {
        fun themeState(): State
    }

    /** The stored app theme: the current choice, and where a new choice goes. */
    interface State {
        val selected: StateFlow<ThemeChoice>
        fun onSelected(choice: ThemeChoice)
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val choices = ThemeChoice.values()
        val items = choices.map { getString(it.labelRes) }.toTypedArray()

        // Parent fragment first, else the activity; it must implement Host or the cast throws.
        val current = ((parentFragment ?: activity) as Host).themeState().selected.value
        // If current is not among choices, -1 leaves no item checked.
        val checkedIndex = choices.indexOf(current)

        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.af_theme)
            .setSingleChoiceItems(items, checkedIndex) { dialog, which ->
                ((parentFragment ?: activity) as Host).themeState().onSelected(choices[which])
                dialog.dismiss()
            }
            .create()
    }
}
