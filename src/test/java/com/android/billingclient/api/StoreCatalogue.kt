/*
 * Fills the billing stub's static product table with one one-time product and one subscription
 * with five offers, so tests that query product details get real-looking prices. The file sits in
 * the library's package because the ProductDetails constructors it calls are package-private.
 */
package com.android.billingclient.api

import com.android.billingclient.api.ProductDetails.RecurrenceMode

/** Test code only: what a store would list for the app's products, put in the billing stand-in by tests. */
fun putStoreCatalogue() {
    // The one-time product carries a one-time offer and null subscription offers.
    BillingClient.storeProducts["remove_ads"] = ProductDetails("remove_ads", "Remove ads", "No ads, one payment",
        ProductDetails.OneTimePurchaseOfferDetails("$4.99"), null)
    // The five offers use four base plans: yearly appears twice, once plain and once tagged trial,
    // with a free week before the yearly price. Prices are in micros, so 9_990_000L is 9.99.
    BillingClient.storeProducts["premium"] = ProductDetails("premium", "Premium", "No ads and no notes limit", null, listOf(
        offer("monthly", "monthly-base", emptyList(), phase("P1M", "$1.99", 1_990_000L, RecurrenceMode.INFINITE_RECURRING)),
        offer("yearly", "yearly-base", emptyList(), phase("P1Y", "$9.99", 9_990_000L, RecurrenceMode.INFINITE_RECURRING)),
        offer("yearly", "yearly-trial", listOf("trial"), phase("P1W", "Free", 0L, RecurrenceMode.FINITE_RECURRING),
            phase("P1Y", "$9.99", 9_990_000L, RecurrenceMode.INFINITE_RECURRING)),
        offer("prepaid-year", "prepaid-year-base", emptyList(), phase("P1Y", "$12.99", 12_990_000L, RecurrenceMode.NON_RECURRING)),
        offer("test", "test-debug", listOf("debug"), phase("P1D", "$0.10", 100_000L, RecurrenceMode.INFINITE_RECURRING))))
}

/**
 * The vararg keeps the phases in the order given, and they are wrapped as a list in PricingPhases.
 */
private fun offer(basePlanId: String, token: String, tags: List<String>, vararg phases: ProductDetails.PricingPhase) =
    ProductDetails.SubscriptionOfferDetails(basePlanId, token, tags, ProductDetails.PricingPhases(phases.toList()))

private fun phase(period: String, price: String, micros: Long, recurrenceMode: Int) =
    ProductDetails.PricingPhase(period, price, micros, recurrenceMode)
