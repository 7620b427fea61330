/*
 * Shows a dialog that lists a readable label for each permission, one per line, followed by a hint
 * that this can be done later in settings. Its two buttons share NoPermsDialogClickListener and
 * are told apart by codes 0 and 1. Cancelling the dialog goes through the host's NoPermsCallback
 * to the fragment's onPermsGranted, which reports the current grant state.
 */
package app.perms

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.args.argument
import app.core.getPermissionLabel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.babushkinanatoly.development.voicenotepad.R

class NoPermsDialog : DialogFragment() {
    var perms: HashSet<String> by argument()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val ctx = requireContext()

        val builder = MaterialAlertDialogBuilder(ctx)
        builder.setTitle(R.string.af_required_perms)
        builder.setMessage(
            perms
                .joinToString(prefix = "", postfix = "", separator = "\n", transform = { ctx.getPermissionLabel(it) })
                    + "\n\n" + getString(R.string.af_you_can_do_it_later_in_settings)
        )
        builder.setPositiveButton(R.string.af_allow, NoPermsDialogClickListener(this, 0))
        builder.setNegativeButton(R.string.af_settings, NoPermsDialogClickListener(this, 1))
        return builder.create()
    }

    /**
     * An implementation of the [DialogInterface.OnCancelListener] interface which is set to
     * the current dialog.
     */
    override fun onCancel(dialog: DialogInterface) {
        val callback = noPermsCallback()
        callback.fragment.onPermsGranted()
    }

    fun noPermsCallback(): NoPermsCallback {
        // The parent fragment, or the activity when there is none, must implement PermsHost, or
        // this cast throws ClassCastException.
        return ((parentFragment ?: activity) as PermsHost).noPermsCallback
    }
}
