package app.core

import android.content.Context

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
}
