package app.navigation

/**
 * s is invoked first, and then its result goes to premiumHelper.gateOutcome.
 */
suspend fun ResultMapperCoroutine(
  s: suspend () -> Unit,
  state: NavStateHolder,
) = state.premiumHelper.gateOutcome(s())
