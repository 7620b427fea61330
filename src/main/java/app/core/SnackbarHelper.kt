package app.core

import android.app.Activity
import android.content.Context
import android.view.View
import com.google.android.material.snackbar.Snackbar

/**
 * Shows the app's snackbars for one screen host (NotesPresenter's snackbarHelper; the full
 * implementation with anchors, dialog windows and swipe is SnackbarPresenter).
 */
interface SnackbarHelper {
    /** The context the messages' strings are read in. */
    val context: Context

    /** A plain message. */
    fun showMessage(message: CharSequence)

    /** A message with one button (e.g. Undo) that runs action. */
    fun showAction(message: CharSequence, actionText: CharSequence, action: () -> Unit)

    /**
     * A snackbar that configure fills (text, action), shown after delayMillis and returned so the
     * caller can dismiss it (Snackbar.dismiss). SnackbarPresenter anchors it and makes it swipeable; this
     * default puts it over the activity's content view for 7 s.
     */
    fun makeSnackbar(delayMillis: Int, swipeable: Boolean, attachImmediately: Boolean, configure: (Snackbar) -> Unit): Snackbar {
        val root = (context as Activity).findViewById<View>(android.R.id.content)!!
        val snackbar = Snackbar.make(root, "", 7000)
        configure(snackbar)
        if (delayMillis <= 0) snackbar.show() else root.postDelayed({ snackbar.show() }, delayMillis.toLong())
        return snackbar
    }
}
