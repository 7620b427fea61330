/*
 * Returns a suspend block that hands each emitted set of match modes, together with the views, to
 * ConditionsUpdateCoroutine while the lifecycle is at least state. collectLatest cancels an
 * unfinished update when a newer set arrives.
 */
package app.dict

import androidx.emoji2.text.t
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import app.langdialog.MatchMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

@Suppress("UNCHECKED_CAST")
fun collectEnabledSuspend(
    flow: Flow<Set<MatchMode>>,
    lifecycle: Lifecycle,
    state: Lifecycle.State,
    views: t
): suspend CoroutineScope.() -> Unit = {
    flow.flowWithLifecycle(lifecycle, state)
        .collectLatest(ConditionsUpdateCoroutine(null, views) as suspend (Set<MatchMode>) -> Unit)
}
