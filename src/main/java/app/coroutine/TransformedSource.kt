package app.coroutine

import app.billing.BillingManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow built from source by kind (shrinker-merged). Kind 4, the premium state: the purchases
 * result passes FlowStep kind 4 (verified purchases -> owned product ids, arg = the repository) and
 * FlowStep kind 3 (owned ids -> PurchaseState, arg = the BillingManager).
 */
class TransformedSource(
    private val source: Flow<*>,
    private val kind: Int,
    private val arg: Any?,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            4 -> {
                val manager = arg as BillingManager
                source.collect(FlowStep(FlowStep(collector, 3, manager), 4, manager.delegate))
            }
            else -> throw IllegalArgumentException("TransformedSource kind $kind")
        }
    }
}
