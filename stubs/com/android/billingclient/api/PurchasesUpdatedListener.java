// [svc] Stand-in for Play Billing (com.android.billingclient.api), as the app calls it: the PurchasesUpdatedListener callback.
package com.android.billingclient.api;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult result, java.util.List<Purchase> purchases);
}
