// Stand-in for com.android.billingclient.api.PurchasesResponseListener (Google Play Billing Library), which no registry
// serves. Only the members the app calls.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
