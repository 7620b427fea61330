/*
 * Tells the user that no voice recognition app was found and offers an install button. When the
 * system can open voice input settings, it also offers a settings button, wired to
 * DialogClickListener type 0. Cancelling the dialog reports a failure to the host's callback
 * fragment.
 */
package app.langdialog

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.backup.BackupDialogClickListener
import app.core.failureOf
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.babushkinanatoly.development.voicenotepad.R

class NoRecAppDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        MaterialAlertDialogBuilder(requireContext())
        .setTitle(R.string.af_no_app_to_recognize_voice)
        .setMessage(R.string.af_no_apps_found)
        .setPositiveButton(
            R.string.af_install,
            BackupDialogClickListener(this@NoRecAppDialog, 2)
        )
        .apply {
            val context = requireContext()
            // The settings button is only offered when the system can open voice input settings
            Intent("android.settings.VOICE_INPUT_SETTINGS").takeIf { it.resolveActivity(context.packageManager) != null }?.let {
                setNeutralButton(
                    R.string.af_settings,
                    DialogClickListener(this@NoRecAppDialog, it, 0)
                )
            }
        }.create()

    /**
     * Runs only when the dialog is cancelled, for example by a back press or an outside tap. It
     * does not run on button clicks. A host that is not a NoRecAppHost, or has no callback, gets
     * nothing.
     */
    override fun onCancel(dialog: DialogInterface) {
        ((parentFragment ?: activity) as? NoRecAppHost)?.noRecAppCallback()?.let {
            it.fragment.onRecResult(failureOf("No rec app"))
        }
    }
}
