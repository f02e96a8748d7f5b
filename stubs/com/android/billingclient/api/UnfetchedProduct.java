// [svc] Stand-in for Play Billing (com.android.billingclient.api), as the app calls it: a queried product the store doesn't offer.
package com.android.billingclient.api;

public final class UnfetchedProduct {
    private final String productId;

    UnfetchedProduct(String productId) { this.productId = productId; }

    public String getProductId() { return productId; }
    public int getStatusCode() { return 2; }
}
