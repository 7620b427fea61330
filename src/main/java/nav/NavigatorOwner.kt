package nav

import app.billing.BillingStateOwner

/** Owner of the screens' navigation, which also gives access to the billing state. */
interface NavigatorOwner {
    val billingStateOwner: BillingStateOwner
}
