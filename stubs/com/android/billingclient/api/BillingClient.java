// Stand-in for com.android.billingclient.api.BillingClient (Google Play Billing Library), which no
// registry serves. Only the members the app calls. It connects at once and answers unpaid: no
// purchases, no product details, and a purchase flow ends without a purchase.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class BillingClient {

    /** Response codes, as in the real library. */
    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ERROR = 6;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    /** Product types, as in the real library. */
    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(listener);
        }
    }

    /**
     * Purchases owned, by product type. Empty: the stand-in answers unpaid. Only test code adds to
     * it, to see the app with premium.
     */
    public static final Map<String, List<Purchase>> ownedPurchases = new HashMap<>();

    /** Products the store knows, by id. Empty: no product details. Only test code adds to it. */
    public static final Map<String, ProductDetails> storeProducts = new HashMap<>();

    private final PurchasesUpdatedListener listener;
    // Callbacks arrive on the main thread, as with the real client.
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    public boolean isReady() {
        return ready;
    }

    /** The stand-in has no service to bind: the connection is set up at once. */
    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        mainHandler.post(() -> stateListener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    public void endConnection() {
        ready = false;
    }

    /** The flow opens and the user leaves it: the listener gets USER_CANCELED and no purchases. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected");
        }
        mainHandler.post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED, "No store in the stand-in"), null));
        return result(BillingResponseCode.OK, "");
    }

    /** The asked products the store knows (none unless a test added some); none when not connected. */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        BillingResult billingResult = ready ? result(BillingResponseCode.OK, "")
                : result(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected");
        List<ProductDetails> details = new ArrayList<>();
        if (ready) {
            for (QueryProductDetailsParams.Product product : params.getProductList()) {
                ProductDetails known = storeProducts.get(product.getProductId());
                if (known != null) {
                    details.add(known);
                }
            }
        }
        mainHandler.post(() -> responseListener.onProductDetailsResponse(billingResult, details));
    }

    /** Unpaid: no purchases of any type (unless a test has put some in ownedPurchases). */
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        BillingResult billingResult = ready ? result(BillingResponseCode.OK, "")
                : result(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected");
        List<Purchase> owned = new ArrayList<>(ownedPurchases.getOrDefault(params.getProductType(), Collections.emptyList()));
        mainHandler.post(() -> responseListener.onQueryPurchasesResponse(billingResult, owned));
    }

    /** No purchase exists in the stand-in, so there is none with this token. */
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        mainHandler.post(() -> responseListener.onAcknowledgePurchaseResponse(result(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned")));
    }
}
