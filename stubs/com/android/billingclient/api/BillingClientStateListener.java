// [svc] Stand-in for Play Billing (com.android.billingclient.api), as the app calls it: the connection callback.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult result);
    void onBillingServiceDisconnected();
}
