// app.helpers.checkPremiumLimit: the free version's limits (e.g. 50 notes), lifted by premium.
package app.helpers

import app.billing.Result
import app.premium.PremiumHelper
import kotlinx.coroutines.flow.first

/**
 * Success(Unit) when the action stays within the free limit or premium is owned; otherwise
 * Failure(message), the paywall message the caller shows. The limit is read first, so premium
 * state is only awaited when the limit is reached.
 */
suspend fun PremiumHelper.checkPremiumLimit(message: String, withinLimit: () -> Boolean): Result<Unit> =
    if (withinLimit() || purchaseState().first()) Result.Success(Unit) else Result.Failure(message)
