// app.util: small actions of fragments, activities and event flows (Kotlin callers).
package app.util

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentCallbacks
import android.content.Context
import android.content.Intent
import android.view.HapticFeedbackConstants
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.core.getActivityFrom
import app.core.getFragmentManagerFrom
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

/**
 * Shows dialog in this host's fragment manager (an activity's support manager, a fragment's child
 * manager); single keeps one already shown.
 */
fun ComponentCallbacks.showDialog(dialog: DialogFragment, single: Boolean = false) {
    Coroutines.showFragment(this, dialog, single, 0)
}

/**
 * Shows dialog in this fragment manager (DialogFragment.show), tagged with the dialog's class name.
 * Nothing happens once the manager's state is saved. With single set, a dialog already shown under
 * that tag is kept and the new one is not shown.
 */
fun FragmentManager.showDialog(dialog: DialogFragment, single: Boolean = false) {
    Coroutines.showDialog(dialog, this, single, 0)
}

/**
 * Adds fragment to this host's fragment manager under tag unless one is already there; returns
 * whether it was added. now commits synchronously (commitNow) instead of commit.
 */
fun ComponentCallbacks.addFragment(fragment: Fragment, tag: String, now: Boolean = false): Boolean {
    val manager = getFragmentManagerFrom()
    if (manager.findFragmentByTag(tag) != null) {
        return false
    }
    val transaction = manager.beginTransaction().add(fragment, tag)
    if (now) {
        transaction.commitNow()
    } else {
        transaction.commit()
    }
    return true
}

/** Adds a headless workflow fragment (file picker, saver) under its class name unless one is there. */
fun ComponentCallbacks.addWorkflow(fragment: Fragment): Boolean =
    addFragment(fragment, fragment.javaClass.name)

/** Copies text to the clipboard (ClipboardManager.setPrimaryClip) under label. */
fun Context.copyToClipboard(text: String?, label: String = "text") {
    val clipboard = ContextCompat.getSystemService(this, ClipboardManager::class.java)
    clipboard?.setPrimaryClip(ClipData.newPlainText(label, text))
}
