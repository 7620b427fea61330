// Stand-in for com.android.billingclient.api.PurchasesUpdatedListener (Google Play Billing Library), which no registry
// serves. Only the members the app calls.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
