package app.billing;

import app.core.EventSource;
import app.coroutine.StateSource;
import app.coroutine.ValueStream;

/**
 * Adds the premium id, reason events and offer flows on top of PremiumBilling.
 */
public interface BillingController extends PremiumBilling {
    EventSource purchaseState2();
    StateSource premiumFlow2();
    String premiumId();
    void setReason(String reason);

    ValueStream offerFlow();
    void clearPremium();
}
