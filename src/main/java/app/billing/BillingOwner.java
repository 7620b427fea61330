package app.billing;

public interface BillingOwner {
    PremiumBilling billingController();
}
