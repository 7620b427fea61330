package app.premium

import app.billing.BillingController
import app.billing.PurchaseState
import app.billing.Result

/**
 * Success when premium is owned (the subscription or a legacy in-app id, as app.dictionary.ActionHost
 * counts it), else Failure(message), the paywall message; while billing answers unpaid or has not
 * answered yet, always Failure.
 */
fun premiumCheck(billing: BillingController, message: String): Result<Unit> {
    val state = billing.premiumFlow2().value as PurchaseState?
    return if (state == PurchaseState.Sub || state == PurchaseState.LegacyInapp) Result.Success(Unit) else Result.Failure(message)
}

/** The value of a Success; a Failure shows the paywall with its message (BillingController.setReason) and gives null. */
fun <T> runPremiumCheck(result: Result<T>, billing: BillingController): T? = when (result) {
    is Result.Success -> result.value
    is Result.Failure -> {
        billing.setReason(result.message)
        null
    }
}
