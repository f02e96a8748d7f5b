// [svc] Stand-in for Play Billing (com.android.billingclient.api), as the app calls it: the purchase token of an acknowledge request.
package com.android.billingclient.api;

public final class AcknowledgePurchaseParams {
    final String purchaseToken;

    private AcknowledgePurchaseParams(String purchaseToken) { this.purchaseToken = purchaseToken; }

    public static Builder newBuilder() { return new Builder(); }

    public static final class Builder {
        private String token;
        public Builder setPurchaseToken(String token) { this.token = token; return this; }
        public AcknowledgePurchaseParams build() { return new AcknowledgePurchaseParams(token); }
    }
}
