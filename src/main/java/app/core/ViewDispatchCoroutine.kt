package app.core

import android.view.View

/**
 * The presenter's anchor candidates under view (SnackbarPresenter.findAnchorView): the shown
 * floating views, in fabHideCoroutine's order.
 */
fun SnackbarPresenter.viewDispatchCoroutine(view: View): suspend SequenceScope<View>.() -> Unit = {
    yieldAll(sequence(fabHideCoroutine(view)))
}
