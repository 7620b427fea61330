package app.navigation

import c6.ParcelWriter

/**
 * s is invoked first, and then its result goes with premiumHelper to ParcelWriter.write.
 */
suspend fun ResultMapperCoroutine(
  s: suspend () -> Unit,
  state: NavStateHolder,
) = ParcelWriter.write(s(), state.premiumHelper)
