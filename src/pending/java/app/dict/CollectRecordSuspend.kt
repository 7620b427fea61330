package app.dict

import androidx.emoji2.text.t
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import app.langdialog.DictRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * Passes each record to views, null included. Collection stops below state and restarts when the
 * lifecycle returns to it.
 */
fun collectRecordSuspend(
    flow: Flow<DictRecord?>,
    lifecycle: Lifecycle,
    state: Lifecycle.State,
    views: t
): suspend CoroutineScope.() -> Unit = {
    flow.flowWithLifecycle(lifecycle, state)
        .collectLatest { views.onItemChanged(it) }
}
