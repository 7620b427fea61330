package app.dictionary

import android.content.Context
import app.billing.BillingManager
import app.billing.PurchaseState
import app.billing.Result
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

    /**
     * The premium gate on a limited action's outcome: a Success gives its value; a Failure shows
     * its paywall message (the free limit, lifted by premium) in the paywall snackbar with Buy and gives null.
     */
    fun valueOrPaywall(result: Result<*>): Any? = when (result) {
        is Result.Success -> result.value
        is Result.Failure -> {
            // The paywall snackbar with its Buy action (MainActivity collects BillingController.setReason).
            billing.setReason(result.message)
            null
        }
    }

    /**
     * Hands on the outcome of an action premium may gate: a [Result] goes to the premium gate
     * ([valueOrPaywall]: a Failure shows the paywall and gives null, a Success gives its value);
     * any other outcome, such as the Unit of an undo that has no limit check, is returned as it is.
     */
    fun gateOutcome(outcome: Any?): Any? =
        if (outcome is Result<*>) valueOrPaywall(outcome) else outcome
}
