// [svc] Stand-in for Play Billing (com.android.billingclient.api), as the app calls it: a product's details: id, type, and its one-time price.
package com.android.billingclient.api;

import java.util.List;

public final class ProductDetails {
    private final String productId;
    private final String productType;
    private final OneTimePurchaseOfferDetails oneTime;

    ProductDetails(String productId, String productType, String formattedPrice, long priceMicros) {
        this.productId = productId;
        this.productType = productType;
        // A one-time offer is made whatever the product type, unlike Play Billing, which gives
        // null here for subscriptions.
        this.oneTime = new OneTimePurchaseOfferDetails(formattedPrice, priceMicros);
    }

    public String getProductId() { return productId; }
    public String getProductType() { return productType; }
    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() { return oneTime; }
    /** The stand-in offers one-time products only. */
    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() { return null; }

    public static final class OneTimePurchaseOfferDetails {
        private final String formattedPrice;
        private final long priceAmountMicros;

        OneTimePurchaseOfferDetails(String formattedPrice, long priceAmountMicros) {
            this.formattedPrice = formattedPrice;
            this.priceAmountMicros = priceAmountMicros;
        }

        public String getFormattedPrice() { return formattedPrice; }
        public long getPriceAmountMicros() { return priceAmountMicros; }
    }

    public static final class SubscriptionOfferDetails {
        public PricingPhases getPricingPhases() { return new PricingPhases(); }
    }

    public static final class PricingPhases {
        /**
         * This is always empty, unlike Play Billing, where each subscription offer has its pricing
         * phases.
         */
        public List<PricingPhase> getPricingPhaseList() { return java.util.Collections.emptyList(); }
    }

    public static final class PricingPhase {
        /**
         * The price is fixed at 0 and the formatted price at "", not the offer's real values.
         */
        public long getPriceAmountMicros() { return 0L; }
        public String getFormattedPrice() { return ""; }
    }
}
