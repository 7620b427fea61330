package app.dialog

import android.app.Dialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Runs block in this fragment's lifecycleScope once dialog is shown (its buttons exist only then). */
fun DialogFragment.launchWhenShown(dialog: Dialog, block: suspend CoroutineScope.() -> Unit) {
    dialog.setOnShowListener { lifecycleScope.launch(block = block) }
}
