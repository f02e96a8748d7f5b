// [svc] Stand-in for Play Billing (com.android.billingclient.api), as the app calls it: the purchase flow's product.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class BillingFlowParams {
    final List<ProductDetailsParams> products;

    private BillingFlowParams(List<ProductDetailsParams> products) { this.products = products; }

    public static Builder newBuilder() { return new Builder(); }

    public static final class Builder {
        private List<ProductDetailsParams> list = new ArrayList<>();
        public Builder setProductDetailsParamsList(List<ProductDetailsParams> list) { this.list = new ArrayList<>(list); return this; }
        /**
         * The account id is ignored and not kept, unlike Play Billing, which stores it on the flow
         * params.
         */
        public Builder setObfuscatedAccountId(String accountId) { return this; }
        public BillingFlowParams build() { return new BillingFlowParams(list); }
    }

    public static final class ProductDetailsParams {
        final ProductDetails details;

        private ProductDetailsParams(ProductDetails details) { this.details = details; }

        public static Builder newBuilder() { return new Builder(); }

        public static final class Builder {
            private ProductDetails details;
            public Builder setProductDetails(ProductDetails details) { this.details = details; return this; }
            public ProductDetailsParams build() { return new ProductDetailsParams(details); }
        }
    }
}
