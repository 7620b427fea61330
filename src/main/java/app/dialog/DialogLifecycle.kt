package app.dialog

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.withStarted
import kotlinx.coroutines.launch

/**
 * Runs block once the dialog is started (shown), when its list view and buttons exist.
 */
fun AlertDialog.collectWhenStarted(block: () -> Unit) {
    lifecycle.coroutineScope.launch { lifecycle.withStarted(block) }
}
