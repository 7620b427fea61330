package app.dictionary

import android.content.Context
import app.billing.BillingManager
import app.billing.PurchaseState
import app.premium.PremiumHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The app-wide premium holder built by AppComponentImpl around the billing connector. The
 * connector turns the owned product ids into a PurchaseState: Sub for "premium", LegacyInapp for
 * one of the legacy ids ("remove_ads"), None otherwise, null until the first query ends.
 */
class ActionHost(
    override val context: Context,
    val billing: BillingManager,
) : PremiumHelper {

    /**
     * True once the subscription or a legacy in-app id is owned; false while unpaid or not known
     * yet, so limits and ads stay in force until a purchase is seen.
     */
    override fun purchaseState(): Flow<Boolean> = billing.premiumFlow2().map { state ->
        state == PurchaseState.Sub || state == PurchaseState.LegacyInapp
    }
}
