/*
 * Handles a click in one of several choice or confirmation dialogs. The constructor's which picks
 * the dialog kind, and onClick casts the fragment to that dialog and forwards the choice to
 * whatever the dialog is attached to. That receiver is the dialog's parent fragment when it has
 * one, otherwise its activity, cast to the host interface the branch expects. The branches start a
 * backup export or import, open the store page for rating, send the user to install a recognition
 * app, chain the language dialogs, apply a chosen recognition mode, and delete notes or empty the
 * trash.
 */
package app.backup

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.DialogFragment
import app.core.getContextFrom
import app.core.failureOf
import app.langdialog.NoRecAppDialog
import app.langdialog.NoRecAppHost
import app.langdialog.RecApps
import app.langdialog.RecMode
import app.langdialog.RecModeHost
import app.langdialog.RecModeViewModel
import app.langdialog.SelectFavRecLangsDialog
import app.langdialog.SelectRecLangDialog
import app.langdialog.SelectRecModeDialog
import app.premium.premiumCheck
import app.premium.runPremiumCheck
import app.review.RateHost
import app.review.RatePrefs
import app.review.TextRecApiDialog
import app.trash.DeleteNotesDialogFragment
import app.trash.TrashViewModelOwner
import app.trash.EmptyTrashDialogFragment
import app.util.addWorkflow
import app.util.launchIntent
import app.util.showDialog
import ru.babushkinanatoly.development.voicenotepad.R

/**
 * which must match the concrete type of fragment, because each branch of onClick casts it with as;
 * a mismatch throws ClassCastException.
 */
class BackupDialogClickListener(
    val fragment: DialogFragment,
    val which: Int
) : DialogInterface.OnClickListener {
    /**
     * i is the position of the clicked item or button as DialogInterface reports it; only the
     * backup branch reads it.
     */
    override fun onClick(di: DialogInterface, i: Int) {
        when (which) {
            0 -> {
                val dialog = fragment as BackupRestoreDialog
                // A nested dialog reports to its parent fragment and a top-level one to its
                // activity; either must implement BackupHost or the cast throws.
                val host = (dialog.parentFragment ?: dialog.activity) as BackupHost
                // A null share configuration ends the click with no action.
                val share = host.shareConfig() ?: return
                // Positions map to FileKind by ordinal, so position 2 selects the third entry,
                // which opens the file picker below; the dialog's item order must stay in step
                // with the enum.
                val action = FileKind.entries[i]
                val backupHost = share.host
                val message = backupHost.getContextFrom().getString(R.string.af_feature_is_not_available_in_free_version)
                // A null storage skips the premium check entirely.
                val billing = share.storage
                // Stops here while the feature is locked in the free version.
                if (billing != null && runPremiumCheck(premiumCheck(billing, message), billing) == null) {
                    return
                }
                // The chosen kind is stored under the host's name before the export or the picker
                // starts.
                PendingBackupActions.actions[share.hostName] = action
                val backupService = share.callback
                when (action.ordinal) {
                    0 -> backupService.startExport()
                    1 -> backupService.startExport()
                    // The picker is added to the host as a workflow fragment and is given
                    // share.anyMimeType.
                    2 -> backupHost.addWorkflow(FilePickerFragment(share.anyMimeType))
                }
            }

            1 -> {
                val dialog = fragment as TextRecApiDialog
                val host = (dialog.parentFragment ?: dialog.activity) as RateHost
                val ratePrefs = host.ratePrefs() as RatePrefs
                // The flag is cleared before the store page opens.
                ratePrefs.showRateDialog = false
                val packageName = dialog.getContextFrom().packageName
                // The store link ends with this app's own package name.
                val url = "https://play.google.com/store/apps/details?id=" + packageName
                dialog.launchIntent(Intent("android.intent.action.VIEW", Uri.parse(url)))
            }

            2 -> {
                val dialog = fragment as NoRecAppDialog
                // The install intent is launched before the host lookup, so it opens even when no
                // host is waiting for a result.
                dialog.launchIntent(RecApps.installIntent())
                // Only the standard workflow waits for an answer; shown over the note itself (continuous
                // dictation) there is nothing to report.
                val host = (dialog.parentFragment ?: dialog.activity) as? NoRecAppHost
                val callback = host?.noRecAppCallback() ?: return
                callback.fragment.onRecResult(failureOf("No rec app"))
            }

            3 -> {
                val dialog = fragment as SelectRecLangDialog
                // The dictating screen (LangRepository.host) shows the favourites dialog.
                val host = (dialog.parentFragment ?: dialog.activity) as RecModeHost
                // A null controller ends the click without showing the next dialog.
                val recLangNavigator = host.recController() ?: return
                recLangNavigator.host.showDialog(SelectFavRecLangsDialog(), true)
            }

            4 -> {
                val dialog = fragment as SelectRecModeDialog
                val host = (dialog.parentFragment ?: dialog.activity) as RecModeHost
                val navigator = host.recController() ?: return
                // The mode applied is the one in the dialog's view model at click time;
                // selectedMode.value must hold a RecMode, since the cast does not accept null.
                navigator.onRecMode(
                    (dialog.viewModel() as RecModeViewModel).selectedMode.value as RecMode
                )
            }

            5 -> {
                val dialog = fragment as DeleteNotesDialogFragment
                val host = (dialog.parentFragment ?: dialog.activity) as TrashViewModelOwner
                // With no view model on the host, nothing is deleted.
                val navigator = host.model ?: return
                navigator.deleteSelected()
            }

            else -> {
                val dialog = fragment as EmptyTrashDialogFragment
                // This dialog carries its own listener instead of looking up a host; a null
                // listener leaves the trash as it is.
                val navigator = dialog.listener ?: return
                navigator.emptyTrash()
            }
        }
    }
}
