package app.billing

/**
 * What the owned product ids give (app/coroutine/FlowStep kind 3): the "premium" subscription, one
 * of the legacy in-app ids such as "remove_ads", or nothing.
 */
enum class PurchaseState {
    None,
    Sub,
    LegacyInapp,
}
