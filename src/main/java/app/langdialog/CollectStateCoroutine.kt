/*
 * Forwards each flow value to the listener while the lifecycle is at least the given state. A
 * newer value cancels handling that has not finished.
 */
package app.langdialog

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun <EvalType> Flow<EvalType>.onEach(
    lifecycle: Lifecycle,
    lifecycleState: Lifecycle.State,
    listener: LangChangeListener
) =
    flowWithLifecycle(lifecycle, lifecycleState).collectLatest { listener.onChanged(it) }
