/*
 * A launch block that pushes each list from the flow into the VariantsView, but only while the
 * lifecycle is at least the given state.
 */
package app.zalrara

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import app.views.VariantsView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class VariantCollectJob(private val flow: Flow<*>,
                        private val lifecycle: Lifecycle,
                        private val state: Lifecycle.State,
                        private val view: VariantsView) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels a submit still running for an older list when a newer list
        // arrives, and each element is cast unchecked to a ZalraRaItem list.
        @Suppress("UNCHECKED_CAST")
        flow.flowWithLifecycle(lifecycle, state).collectLatest { view.submit(it as List<ZalraRaItem>) }
    }
}
