/*
 * Offers three EventSources and one StateFlow to observe, plus three actions: consumePurchase,
 * acknowledge, and subscribe with an offer token.
 */
package app.billing;

import app.core.EventSource;
import kotlinx.coroutines.flow.StateFlow;

public interface PremiumBilling {
    EventSource purchaseState();
    StateFlow premiumFlow();
    EventSource offerState();
    void consumePurchase(String inappId);
    void acknowledge(String subId);
    void subscribe(String subId, String offerToken);
    EventSource restoreState();
}
