package app.format

import android.content.Context
import app.billing.BillingPeriod
import ru.babushkinanatoly.development.voicenotepad.R

/**
 * A billing period in words for the product dialog, largest unit first: "1 month", "2 weeks",
 * "1 year 2 months". Units with a count of 0 are left out.
 */
fun formatPeriod(period: BillingPeriod, context: Context): String {
    val units = listOf(
        period.years to R.plurals.period_years,
        period.months to R.plurals.period_months,
        period.weeks to R.plurals.period_weeks,
        period.days to R.plurals.period_days,
    )
    return units.filter { (count, _) -> count != 0 }
        .joinToString(" ") { (count, plural) -> context.resources.getQuantityString(plural, count, count) }
}
