// [svc] Stand-in for Play Billing (com.android.billingclient.api), as the app calls it: the PurchasesResponseListener callback.
package com.android.billingclient.api;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult result, java.util.List<Purchase> purchases);
}
