/*
 * Returns a suspend block that collects the flow while the lifecycle is at least state. Each value
 * is stored in lastValue, and the view is shown only for non-null values.
 */
package app.dict

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlin.jvm.internal.Ref

fun bindUndoSuspend(
    flow: Flow<Any?>,
    lifecycle: Lifecycle,
    state: Lifecycle.State,
    lastValue: Ref.ObjectRef<Any?>,
    view: View
): suspend CoroutineScope.() -> Unit = {
    flow.flowWithLifecycle(lifecycle, state)
        .collectLatest { value ->
            lastValue.element = value
            // A null value hides the view, and lastValue still records that null.
            view.isVisible = value != null
        }
}
