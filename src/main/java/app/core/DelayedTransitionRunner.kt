package app.core

import android.view.View
import androidx.lifecycle.withStarted
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.delay

suspend fun runDelayedTransition(
    delay: Int,
    host: SnackbarPresenter,
    task: Snackbar,
    fields: View,
    indicators: Boolean,
) {
    // The STARTED wait begins only after this call returns, so both waits add up.
    delay(delay.toLong())
    // Runs right away when already STARTED, otherwise waits for that state
    host.activity.lifecycle.withStarted {
        // The snackbar is attached before the task starts, both inside the STARTED block.
        host.attachSnackbar(task, fields, indicators)
        task.show()
    }
}
