package app.perms

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri

/**
 * Buttons of NoPermsDialog by kind: 0 (Allow) asks for the permissions again, 1 (Settings) opens
 * the app's system settings and reports the results as they are.
 */
class NoPermsDialogClickListener(private val dialog: NoPermsDialog, private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, which: Int) {
        val fragment = dialog.noPermsCallback().fragment
        when (kind) {
            0 -> fragment.requestPerms()
            else -> {
                val context = dialog.requireContext()
                context.startActivity(
                    Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", context.packageName, null))
                )
                fragment.onPermsGranted()
            }
        }
    }
}
