package app.ui.dispatch

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.emoji2.text.t
import ads.AdController
import app.ads.AdEntry
import app.ads.BannerController
import app.core.SnackbarPresenter
import app.dict.CondItem
import app.dict.DialogFragmentRef
import app.helpers.CommonHelper
import app.langdialog.DialogHost
import app.langdialog.ItemsHolder
import app.langdialog.LangChangeListener
import app.langdialog.LangViewModel
import app.langdialog.NoteScreen
import app.langdialog.SelectRecModeDialog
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
                val containerRef = target as AdController
                val banner = extra as BannerController
                // The click is counted before the next ad is shown.
                containerRef.clickCounter().update { it + 1 }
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
                val dialog = target as SelectRecModeDialog
                val listDialog = extra as AlertDialog
                // Copy each option's checked state from the list into the host's model.
                for (screen in NoteScreen.entries) {
                    // parentFragment is used when set, otherwise activity supplies the host.
                    val host = ((dialog.parentFragment ?: dialog.activity) as DialogHost) as SettingsFragment
                    val options = host.optionsModel() as LangViewModel
                    val flag = when (screen) {
                        NoteScreen.FRONT -> options.frontEnabled
                        NoteScreen.BACK -> options.backEnabled
                    }
                    // The list position is the enum ordinal, so the list rows must follow
                    // NoteScreen.entries order.
                    flag.value = listDialog.listView.isItemChecked(screen.ordinal)
                }
                // Runs only after both flags are copied.
                dialog.dismissAllowingStateLoss()
            }
            KIND_LANG_NOTIFY -> {
                val listener = target as LangChangeListener
                val delegate = extra as AdapterDelegateViewHolder<*>
                val holder = delegate.item as ItemsHolder<*>
                val langAdapter = listener.adapter
                ((langAdapter.host.getHost()) as LangViewModel).items.value =
                    holder.values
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
