package app.core

import android.view.View

/**
 * Hands the sequence scope and the view to mainScope.
 */
fun LoggerSource.viewDispatchCoroutine(view: View): suspend SequenceScope<View>.() -> Unit = {
    mainScope(this, view)
}
