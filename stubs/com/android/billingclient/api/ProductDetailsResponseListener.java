// [svc] Stand-in for Play Billing (com.android.billingclient.api), as the app calls it: the ProductDetailsResponseListener callback.
package com.android.billingclient.api;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult result, QueryProductDetailsResult details);
}
