// [svc] Stand-in for Play Billing (com.android.billingclient.api), as the app calls it: the ConsumeResponseListener callback.
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult result, String purchaseToken);
}
