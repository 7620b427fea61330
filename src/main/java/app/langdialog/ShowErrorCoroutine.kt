/*
 * Turns a recognition error into user feedback. The first error kind opens a dialog, the next two
 * show snackbars with an action button, and the rest show plain snackbar messages.
 * ShowErrorCoroutine wraps this as a suspending function value for each error state.
 */
package app.langdialog

import app.welbetor.ErrorState
import kotlinx.coroutines.delay
import ru.babushkinanatoly.development.voicenotepad.R

internal suspend fun ErrorHost.show(errorStage: ErrorState) {
    val snackbarHelper = getSnackbarHelper()
    val activity = hostActivity()
    // Branches follow the declaration order of the error types
    val context = snackbarHelper.context
    when(errorStage.error.ordinal){
        0 -> showDialog(NoRecAppDialog())
        1 -> snackbarHelper.showAction(context.getString(R.string.af_required_perms), context.getString(R.string.af_settings), ActivityErrorAction(activity, 0))
        2 -> snackbarHelper.showAction(context.getString(R.string.af_offline_voice_rec), context.getString(R.string.af_help), ActivityErrorAction(activity, 1))
        3 -> snackbarHelper.showMessage(context.getString(R.string.af_network_error))
        4 -> snackbarHelper.showMessage(context.getString(R.string.af_error))
        else -> snackbarHelper.showMessage(context.getString(R.string.af_no_matches))
    }
    // Suspends for one second after showing, so a caller that awaits each call handles the next
    // error no sooner.
    delay(1000)
}

/**
 * Shows each recognition failure on host (see [show]).
 */
class ShowErrorCoroutine(private val host: ErrorHost, unused: Any?) : suspend (ErrorState) -> Unit {
    override suspend fun invoke(errorStage: ErrorState) = host.show(errorStage)
}
