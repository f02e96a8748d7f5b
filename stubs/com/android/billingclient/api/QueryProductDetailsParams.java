// [svc] Stand-in for Play Billing (com.android.billingclient.api), as the app calls it: the product-details query (product id and type per product).
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class QueryProductDetailsParams {
    final List<Product> products;

    private QueryProductDetailsParams(List<Product> products) { this.products = products; }

    public static Builder newBuilder() { return new Builder(); }

    public static final class Builder {
        private List<Product> list = new ArrayList<>();
        public Builder setProductList(List<Product> list) { this.list = new ArrayList<>(list); return this; }
        public QueryProductDetailsParams build() { return new QueryProductDetailsParams(list); }
    }

    public static final class Product {
        final String productId;
        final String productType;

        private Product(String productId, String productType) {
            this.productId = productId;
            this.productType = productType;
        }

        public static Builder newBuilder() { return new Builder(); }

        public static final class Builder {
            private String id;
            private String type;
            public Builder setProductId(String id) { this.id = id; return this; }
            public Builder setProductType(String type) { this.type = type; return this; }
            /**
             * A missing id or type is built as null here, unlike Play Billing, which throws when
             * either is missing.
             */
            public Product build() { return new Product(id, type); }
        }
    }
}
