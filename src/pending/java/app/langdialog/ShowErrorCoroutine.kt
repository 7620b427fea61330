package app.langdialog

import kotlinx.coroutines.delay

/**
 * Any ordinal above 4 falls back to a plain message.
 */
internal suspend fun ErrorHost.show(errorStage: ErrorState) {
    val snackbarHelper = getSnackbarHelper()
    val activity = hostActivity()
    // Branches follow the declaration order of the error types
    when(errorStage.errorType.ordinal){
        0 -> showDialog(NoRecAppDialog())
        1 -> snackbarHelper.showAction(action = ErrorActions.permissionAction)
        2 -> snackbarHelper.showAction(action = ActivityErrorAction(activity, 0))
        3 -> snackbarHelper.showAction(action = ErrorActions.connectionAction)
        4 -> snackbarHelper.showAction(action = ActivityErrorAction(activity, 1))
        else -> snackbarHelper.showMessage(errorStage.errorMessage)
    }
    // Suspends for a second after showing before the caller continues.
    delay(1000)
}
