/*
 * Shows a DialogHelper dialog, then suspends one second before returning.
 */
package app.speech

import androidx.fragment.app.FragmentActivity
import app.dialog.show
import kotlinx.coroutines.delay

suspend fun FragmentActivity.DelayedDialogShower() {
    show(DialogHelper(), supportFragmentManager)
    delay(1_000)
}
