// Stand-in for com.android.billingclient.api.ProductDetailsResponseListener (Google Play Billing Library), which no registry
// serves. Only the members the app calls.
package com.android.billingclient.api;

import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList);
}
