/*
 * Adds a MutableSharedFlow, a StateFlow, a Flow, the premium id, a reason setter and clearPremium
 * to PremiumBilling; BillingManager implements it.
 */
package app.billing;

import app.core.EventSource;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.StateFlow;

public interface BillingController extends PremiumBilling {
    MutableSharedFlow purchaseState2();
    StateFlow premiumFlow2();
    String premiumId();
    void setReason(String reason);

    Flow offerFlow();
    void clearPremium();
}
