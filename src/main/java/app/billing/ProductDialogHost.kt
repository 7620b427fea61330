package app.billing

/**
 * The activity or parent fragment that shows ProductDialogFragment and gives it the billing
 * controller.
 */
interface ProductDialogHost {
    val billingController: BillingController
}
