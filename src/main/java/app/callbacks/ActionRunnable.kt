package app.callbacks

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import app.backup.FilePickerFragment
import app.backup.FileSaveFragment
import app.backup.readBackupUriCoroutine
import app.backup.readImportUriCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.util.showDialog

/**
 * Activity-result callbacks merged by the shrinker, one body per [kind]: 11 is the location
 * FileSaveFragment's create-document request returns, 12 the file FilePickerFragment's
 * open-document request returns. The file is written or read on IO; a cancelled request
 * (null uri) removes the headless fragment.
 */
class ActionRunnable(
    @JvmField val kind: Int,
    @JvmField val target: Any,
) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when (kind) {
            11 -> {
                val fragment = target as FileSaveFragment
                val uri = result as Uri? ?: return removeFragment(fragment)
                fragment.lifecycleScope.launch(Dispatchers.IO) { readBackupUriCoroutine(fragment, uri) }
            }
            12 -> {
                val fragment = target as FilePickerFragment
                val uri = result as Uri? ?: return removeFragment(fragment)
                fragment.lifecycleScope.launch(Dispatchers.IO) { readImportUriCoroutine(fragment, uri) }
            }
            15 -> {
                // AskPermsFragment's RECORD_AUDIO (etc.) request returned: a refusal shows the
                // no-permissions dialog when asked for, else the results are reported.
                val fragment = target as app.perms.AskPermsFragment
                val granted = result as Map<*, *>? ?: emptyMap<String, Boolean>()
                if (fragment.showNoPermsDialog && granted.values.any { it != true }) {
                    val dialog = app.perms.NoPermsDialog()
                    dialog.perms = fragment.perms
                    fragment.showDialog(dialog, true)
                } else {
                    fragment.onPermsGranted()
                }
            }
        }
    }

    companion object {
        /** Takes a finished headless workflow fragment out of its manager, so the next one can be added. */
        @JvmStatic
        fun removeFragment(fragment: Fragment) {
            if (fragment.isAdded) fragment.parentFragmentManager.commit(allowStateLoss = true) { remove(fragment) }
        }
    }
}
