/*
 * Collects the trigger flow through a PurchaseAcknowledger so the given collector receives
 * refreshed purchase results, suspending until the flow completes.
 */
package app.billing

import com.android.billingclient.api.Purchase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.Result

internal class PurchaseObserveCoroutine(
    private val flow: Flow<Boolean>,
    private val manager: BillingRepository
) {
    suspend fun observe(collector: FlowCollector<Result<List<Purchase>>?>) {
        flow.collect(PurchaseAcknowledger(collector, manager))
    }
}
