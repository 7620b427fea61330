package app.billing;

/**
 * Marks a screen that hosts billing (MainActivity, through BillingHost); the billing calls go
 * through BillingOwner.billingController().
 */
public interface BillingScreen {
}
