package app.ui.dispatch

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.emoji2.text.t
import app.dictionary.AdHelper
import kotlinx.coroutines.flow.MutableStateFlow
import app.ads.AdEntry
import app.ads.BannerController
import app.core.SnackbarPresenter
import app.dict.CondItem
import app.dict.DialogFragmentRef
import app.helpers.CommonHelper
import app.langdialog.LangDialogItem
import app.langdialog.LangViewModel
import app.langdialog.RecModeViewModel
import androidx.fragment.app.DialogFragment
import app.settings3.SettingsFragment
import app.support.Coroutines
import kotlinx.coroutines.flow.update
import androidx.appcompat.app.AlertDialog
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import com.google.android.material.snackbar.Snackbar

/**
 * Behaviour is picked by kind, and target and extra are cast to that kind's types on click, so a
 * mismatched pair throws ClassCastException.
 */
class ClickDispatcher(
    val target: Any,
    val kind: Int,
    val extra: Any?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            KIND_TRANSITION -> {
                val handle = target as Snackbar
                val listener = extra as View.OnClickListener
                // The wrapped listener runs before dismiss, so it acts while the snackbar is still
                // showing. (Snackbar.setAction's own listener dismisses with
                // DISMISS_EVENT_ACTION through the protected dispatchDismiss; from here the public
                // dismiss() reports DISMISS_EVENT_MANUAL.)
                listener.onClick(v)
                handle.dismiss()
            }
            KIND_BANNER_SHOW_NEXT -> {
                val containerRef = target as AdHelper
                val banner = extra as BannerController
                // The click is counted before the next ad is shown.
                (containerRef.counter as MutableStateFlow<Int>).update { it + 1 }
                banner.showNextAd()
            }
            KIND_BANNER_STORE_URL -> {
                val banner = target as BannerController
                val entry = extra as AdEntry
                val url = "https://play.google.com/store/apps/details?id=${entry.appPackage}"
                val web_Intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                Coroutines.startActivitySafely(banner.activity, web_Intent)
            }
            KIND_SNACKBAR_EMAIL -> {
                val presenter = target as SnackbarPresenter
                val throwable = extra as Throwable
                Coroutines.startActivitySafely(
                    presenter.activity,
                    CommonHelper.createFeedbackEmail(
                        presenter.activity,
                        presenter.supportEmail,
                        throwable,
                    ),
                )
            }
            KIND_REC_OK -> {
                // The extra options dialog (insert spaces, capitalize letters) was confirmed.
                val dialog = target as DialogFragment
                val listDialog = extra as AlertDialog
                // parentFragment is used when set, otherwise activity supplies the host.
                val host = (dialog.parentFragment ?: dialog.activity) as SettingsFragment
                val options = host.langHost as LangViewModel
                // Copy each option's checked state from the list into the host's model; the list
                // rows are insert spaces, then capitalize letters.
                for ((position, flag) in listOf(options.insertSpaces, options.capitalize).withIndex()) {
                    flag.value = listDialog.listView.isItemChecked(position)
                }
                // Runs only after both flags are copied.
                dialog.dismissAllowingStateLoss()
            }
            KIND_LANG_NOTIFY -> {
                // A recognition-mode row was tapped: its mode becomes the picked one.
                val picked = target as RecModeViewModel
                val delegate = extra as AdapterDelegateViewHolder<*>
                val holder = delegate.item as LangDialogItem
                picked.selectedMode.value = holder.mode
            }
            else -> {
                val holder = target as t
                val delegate = extra as AdapterDelegateViewHolder<*>
                val cond = (delegate.item as CondItem).cond
                val dialogRef = holder.x as DialogFragmentRef
                val frag = dialogRef.fragment.recordFlowHolder()
                // Toggle the condition in the selected set.
                frag.flow.update { s ->
                    if (s.contains(cond)) s - cond else s + cond
                }
            }
        }
    }

    companion object {
        /**
         * Values must stay distinct; unlisted kinds fall through to the condition toggle.
         */
        const val KIND_LANG_NOTIFY = 5
        const val KIND_SNACKBAR_EMAIL = 3
        const val KIND_BANNER_SHOW_NEXT = 1
        const val KIND_BANNER_STORE_URL = 2
        const val KIND_TRANSITION = 0
        const val KIND_REC_OK = 4
    }
}
