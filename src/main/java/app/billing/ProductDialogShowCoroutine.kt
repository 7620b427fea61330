/*
 * Shows the product dialog for the given product on the activity, then suspends one second before
 * returning to the caller.
 */
package app.billing

import androidx.fragment.app.FragmentActivity
import app.ui.showDialog
import kotlinx.coroutines.delay

class ProductDialogShowCoroutine(
    private val fragment: FragmentActivity
) {
    suspend fun show(product: BillingProductBase) {
        ProductDialogFragment().also { df ->
            df.product = product
            fragment.showDialog(df, true)
            delay(1000)
        }
    }
}
