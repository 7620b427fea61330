package app.langdialog

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class NoRecAppDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        MaterialAlertDialogBuilder(requireContext())
        .setTitle(R.string.af_no_app_to_recognize_voice)
        .setMessage(R.string.af_no_apps_found)
        .setPositiveButton(
            R.string.af_install,
            ButtonClickListener(this@NoRecAppDialog, 2)
        )
        .apply {
            val context = requireContext()
            // The settings button is only offered when the system can open voice input settings
            Intent("android.settings.VOICE_INPUT_SETTINGS").takeIf { context.canHandle(it) }?.let {
                setNeutralButton(
                    R.string.af_settings,
                    DialogClickListener(this@NoRecAppDialog, it, 0)
                )
            }
        }.create()

    /**
     * Only a cancel, such as back press or an outside touch, reports failure; button clicks do not
     * call onCancel. Nothing is reported when the host has no listener.
     */
    override fun onCancel(dialog: DialogInterface) {
        ((parentFragment ?: activity) as RecHost).getNoRecAppListener()?.let {
            it.viewModel.handleResult(recFailure("No rec app"))
        }
    }
}
