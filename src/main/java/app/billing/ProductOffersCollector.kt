/*
 * Dismisses the product dialog once the boolean flow reports a purchase, and ignores false values.
 * flowWithLifecycle collects only while the lifecycle is at least the given state, restarting each
 * time it returns there.
 */
package app.billing

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class ProductOffersCollector(
    private val flow: Flow<Boolean>,
    private val lifecycle: Lifecycle,
    private val lifecycleState: Lifecycle.State,
    private val dialog: ProductDialogFragment
) {
    suspend fun collect() {
        val uiFlow = flow.flowWithLifecycle(lifecycle, lifecycleState)
        uiFlow.collectLatest { purchased -> if (purchased) dialog.dismiss() }
    }
}
