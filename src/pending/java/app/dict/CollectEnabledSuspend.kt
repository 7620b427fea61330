package app.dict

import androidx.emoji2.text.t
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects only while the lifecycle is at least at state. A newer value cancels an unfinished
 * update.
 */
fun collectEnabledSuspend(
    flow: Flow<Boolean>,
    lifecycle: Lifecycle,
    state: Lifecycle.State,
    views: t
): suspend CoroutineScope.() -> Unit = {
    flow.flowWithLifecycle(lifecycle, state)
        .collectLatest { views.updateButton(it) }
}
