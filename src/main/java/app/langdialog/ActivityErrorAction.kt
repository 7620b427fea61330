package app.langdialog

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity

/**
 * Snackbar actions of the error display, by kind: 0 opens the app's system settings (to grant the
 * microphone permission), 1 explains offline voice recognition (language not available).
 */
class ActivityErrorAction(private val activity: FragmentActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> activity.startActivity(
                Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", activity.packageName, null))
            )
            else -> if (!activity.supportFragmentManager.isStateSaved) {
                OfflineVoiceDialogFragment().show(activity.supportFragmentManager, null)
            }
        }
    }
}
