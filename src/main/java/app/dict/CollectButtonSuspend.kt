/*
 * Returns a suspend block that enables or disables the button to match each Boolean the flow
 * emits, while the lifecycle is at least state.
 */
package app.dict

import android.widget.Button
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

fun collectButtonSuspend(
    flow: Flow<Boolean>,
    lifecycle: Lifecycle,
    state: Lifecycle.State,
    button: Button
): suspend CoroutineScope.() -> Unit = {
    flow.flowWithLifecycle(lifecycle, state)
        .collectLatest { button.isEnabled = it }
}
