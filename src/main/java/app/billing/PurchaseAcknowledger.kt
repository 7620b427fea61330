/*
 * On each trigger value, re-queries all purchases and acknowledges those not yet acknowledged that
 * pass isVerified for the app id, skipping acknowledgement when the repository is debuggable. A
 * true value first emits null downstream.
 */
package app.billing

import app.security.isVerified
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.acknowledgePurchase
import kotlinx.coroutines.flow.FlowCollector
import kotlin.Result

internal class PurchaseAcknowledger(
    private val upstream: FlowCollector<Result<List<Purchase>>?>,
    private val manager: BillingRepository
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) upstream.emit(null)
        val purchases = manager.queryAllPurchases()
        purchases.getOrNull()?.forEach { purchase ->
            if (!manager.debuggable && !purchase.isAcknowledged) {
                if (purchase.isVerified(manager.appId)) {
                    val purchaseToken = purchase.purchaseToken
                    val params = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchaseToken)
                        .build()
                    manager.billingClient.acknowledgePurchase(params)
                }
            }
        }
        // The query result is forwarded whether it succeeded or failed, after any acknowledgements
        // have been attempted.
        upstream.emit(purchases)
    }
}
