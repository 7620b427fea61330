package app.billing

/**
 * One row of the product dialog: the offer token, the price line, the labels (trial, no
 * auto-renewal, subscription) and the footnotes they need.
 */
data class OfferRow(
    val token: String,
    val period: String,
    val labels: List<String>,
    val footers: List<String>,
)
