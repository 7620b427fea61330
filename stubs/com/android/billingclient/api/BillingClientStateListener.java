// Stand-in for com.android.billingclient.api.BillingClientStateListener (Google Play Billing Library), which no registry
// serves. Only the members the app calls.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
