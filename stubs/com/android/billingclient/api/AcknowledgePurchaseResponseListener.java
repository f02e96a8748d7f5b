// [svc] Stand-in for Play Billing (com.android.billingclient.api), as the app calls it: the AcknowledgePurchaseResponseListener callback.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult result);
}
