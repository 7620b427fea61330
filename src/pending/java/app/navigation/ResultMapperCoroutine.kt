package app.navigation

import app.billing.PurchaseResult
import c6.ParcelWriter

/**
 * s is invoked first, and then its result goes with premiumHelper to ParcelWriter.write.
 */
suspend fun ResultMapperCoroutine(
  s: suspend () -> PurchaseResult,
  state: NavStateHolder,
) = ParcelWriter.write(s(), state.premiumHelper)
