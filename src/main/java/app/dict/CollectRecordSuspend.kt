package app.dict

import androidx.emoji2.text.t
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * Passes each (target, replacement) pair into the views. Collection stops below state and restarts when the
 * lifecycle returns to it.
 */
@Suppress("UNCHECKED_CAST")
fun collectRecordSuspend(
    flow: Flow<Pair<String, String>>,
    lifecycle: Lifecycle,
    state: Lifecycle.State,
    views: t
): suspend CoroutineScope.() -> Unit = {
    flow.flowWithLifecycle(lifecycle, state)
        .collectLatest(ApplyReplacementCoroutine(null, views) as suspend (Pair<String, String>) -> Unit)
}
