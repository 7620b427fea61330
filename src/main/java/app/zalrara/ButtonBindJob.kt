/*
 * A launch block that collects the flow only while the lifecycle is at least the given state and
 * passes each value to a ButtonEnabledCoroutine for the button.
 */
package app.zalrara

import android.widget.Button
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class ButtonBindJob(private val flow: Flow<Any?>,
                    private val lifecycle: Lifecycle,
                    private val state: Lifecycle.State,
                    private val button: Button) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels the handler still running for an older value once a newer one
        // arrives.
        @Suppress("UNCHECKED_CAST")
        flow.flowWithLifecycle(lifecycle, state).collectLatest(ButtonEnabledCoroutine(null, button) as suspend (Any?) -> Unit)
    }
}
