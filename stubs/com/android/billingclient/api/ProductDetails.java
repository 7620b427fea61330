// Stand-in for com.android.billingclient.api.ProductDetails (Google Play Billing Library), which no registry
// serves. Only the members the app calls, and standIn(), the fixed catalogue the stand-in client
// answers with.
package com.android.billingclient.api;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ProductDetails {
    private final String productId;
    private final String name;
    private final String description;
    private final OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails;
    private final List<SubscriptionOfferDetails> subscriptionOfferDetails;

    ProductDetails(String productId, String name, String description,
                   OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails,
                   List<SubscriptionOfferDetails> subscriptionOfferDetails) {
        this.productId = productId;
        this.name = name;
        this.description = description;
        this.oneTimePurchaseOfferDetails = oneTimePurchaseOfferDetails;
        this.subscriptionOfferDetails = subscriptionOfferDetails;
    }

    /**
     * The stand-in catalogue: an in-app product costs 4.99 once; a subscription has a monthly plan,
     * a yearly plan with a one-week free trial offer beside its base offer, a prepaid year that
     * does not renew, and a "debug"-tagged test plan.
     */
    static ProductDetails standIn(String productId, String productType) {
        if (BillingClient.ProductType.INAPP.equals(productType)) {
            return new ProductDetails(productId, "Remove ads", "No ads, one payment",
                    new OneTimePurchaseOfferDetails("$4.99"), null);
        }
        return new ProductDetails(productId, "Premium", "No ads and no notes limit", null, Arrays.asList(
                offer("monthly", "monthly-base", Collections.emptyList(),
                        phase("P1M", "$1.99", 1_990_000L, RecurrenceMode.INFINITE_RECURRING)),
                offer("yearly", "yearly-base", Collections.emptyList(),
                        phase("P1Y", "$9.99", 9_990_000L, RecurrenceMode.INFINITE_RECURRING)),
                offer("yearly", "yearly-trial", Collections.singletonList("trial"),
                        phase("P1W", "Free", 0L, RecurrenceMode.FINITE_RECURRING),
                        phase("P1Y", "$9.99", 9_990_000L, RecurrenceMode.INFINITE_RECURRING)),
                offer("prepaid-year", "prepaid-year-base", Collections.emptyList(),
                        phase("P1Y", "$12.99", 12_990_000L, RecurrenceMode.NON_RECURRING)),
                offer("test", "test-debug", Collections.singletonList("debug"),
                        phase("P1D", "$0.10", 100_000L, RecurrenceMode.INFINITE_RECURRING))));
    }

    private static SubscriptionOfferDetails offer(String basePlanId, String offerToken, List<String> tags, PricingPhase... phases) {
        return new SubscriptionOfferDetails(basePlanId, offerToken, tags, new PricingPhases(Arrays.asList(phases)));
    }

    private static PricingPhase phase(String period, String price, long micros, int recurrenceMode) {
        return new PricingPhase(period, price, micros, recurrenceMode);
    }

    public String getProductId() {
        return productId;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    /** Null for a subscription. */
    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return oneTimePurchaseOfferDetails;
    }

    /** Null for an in-app product. */
    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return subscriptionOfferDetails;
    }

    /** Recurrence modes, as in the real library. */
    public static final class RecurrenceMode {
        public static final int INFINITE_RECURRING = 1;
        public static final int FINITE_RECURRING = 2;
        public static final int NON_RECURRING = 3;

        private RecurrenceMode() {
        }
    }

    public static final class OneTimePurchaseOfferDetails {
        private final String formattedPrice;

        OneTimePurchaseOfferDetails(String formattedPrice) {
            this.formattedPrice = formattedPrice;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }
    }

    public static final class SubscriptionOfferDetails {
        private final String basePlanId;
        private final String offerToken;
        private final List<String> offerTags;
        private final PricingPhases pricingPhases;

        SubscriptionOfferDetails(String basePlanId, String offerToken, List<String> offerTags, PricingPhases pricingPhases) {
            this.basePlanId = basePlanId;
            this.offerToken = offerToken;
            this.offerTags = offerTags;
            this.pricingPhases = pricingPhases;
        }

        public String getBasePlanId() {
            return basePlanId;
        }

        public String getOfferToken() {
            return offerToken;
        }

        public List<String> getOfferTags() {
            return offerTags;
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> pricingPhaseList;

        PricingPhases(List<PricingPhase> pricingPhaseList) {
            this.pricingPhaseList = pricingPhaseList;
        }

        public List<PricingPhase> getPricingPhaseList() {
            return pricingPhaseList;
        }
    }

    public static final class PricingPhase {
        private final String billingPeriod;
        private final String formattedPrice;
        private final long priceAmountMicros;
        private final int recurrenceMode;

        PricingPhase(String billingPeriod, String formattedPrice, long priceAmountMicros, int recurrenceMode) {
            this.billingPeriod = billingPeriod;
            this.formattedPrice = formattedPrice;
            this.priceAmountMicros = priceAmountMicros;
            this.recurrenceMode = recurrenceMode;
        }

        public String getBillingPeriod() {
            return billingPeriod;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }

        public int getRecurrenceMode() {
            return recurrenceMode;
        }
    }
}
