// [svc] Stand-in for Play Billing (com.android.billingclient.api), as the app calls it: the purchase query's product type.
package com.android.billingclient.api;

public final class QueryPurchasesParams {
    final String productType;

    private QueryPurchasesParams(String productType) { this.productType = productType; }

    public static Builder newBuilder() { return new Builder(); }

    public static final class Builder {
        private String type;
        public Builder setProductType(String type) { this.type = type; return this; }
        public QueryPurchasesParams build() { return new QueryPurchasesParams(type); }
    }
}
