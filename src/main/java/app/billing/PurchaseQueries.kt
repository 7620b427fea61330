package app.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync

/**
 * The purchases of one product type ("inapp" or "subs"), or null when the store doesn't answer OK.
 */
suspend fun BillingClient.queryPurchases(productType: String): List<Purchase>? {
    val result = queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(productType).build())
    return if (result.billingResult.responseCode == BillingClient.BillingResponseCode.OK) result.purchasesList else null
}
