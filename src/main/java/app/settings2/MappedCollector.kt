package app.settings2

import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector side of MappedFlow: one inline flow operator per kind (each kind is one call site
 * of MappedFlow). Kind 3 is BillingManager.offerFlow (MappedFlow variant 4) over the offer state,
 * a StateFlow<PurchaseState?> that starts out null: only present states go on.
 */
class MappedCollector(
    private val downstream: FlowCollector<Any?>,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            3 -> if (value != null) downstream.emit(value)
            else -> throw IllegalStateException("MappedCollector kind $kind: its call site's transform is not known yet")
        }
    }
}
