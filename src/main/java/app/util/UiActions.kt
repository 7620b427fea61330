// app.util: small actions of fragments, activities and event flows (Kotlin callers).
package app.util

import android.content.ActivityNotFoundException
import android.content.ComponentCallbacks
import android.content.Intent
import android.view.HapticFeedbackConstants
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.core.getActivityFrom
import kotlinx.coroutines.flow.MutableSharedFlow

/** A short haptic confirmation through the host activity's window (works for headless fragments). */
fun Fragment.vibrate() {
    activity?.window?.decorView?.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)
}

/** Starts intent from this activity or fragment's activity; false when no app can handle it. */
fun ComponentCallbacks.launchIntent(intent: Intent): Boolean =
    try {
        getActivityFrom().startActivity(intent)
        true
    } catch (e: ActivityNotFoundException) {
        false
    }

/** Posts Unit to an event flow without suspending. */
fun MutableSharedFlow<Unit>.fire() {
    tryEmit(Unit)
}

/** Shows dialog in this host's fragment manager (h4.a_2.q1); single keeps one already shown. */
fun ComponentCallbacks.showDialog(dialog: DialogFragment, single: Boolean = false) {
    h4.a_2.q1(this, dialog, single, 0)
}

/** Adds a headless workflow fragment (file picker, saver) under its class name unless one is there. */
fun ComponentCallbacks.addWorkflow(fragment: Fragment): Boolean =
    h4.a_2.v1(this, fragment, fragment.javaClass.name, false)
