// [svc] Stand-in for Play Billing (com.android.billingclient.api), as the app calls it: the pending-purchases switch (accepted, nothing to do here).
package com.android.billingclient.api;

public final class PendingPurchasesParams {
    public static Builder newBuilder() { return new Builder(); }

    public static final class Builder {
        public Builder enableOneTimeProducts() { return this; }
        public Builder enablePrepaidPlans() { return this; }
        public PendingPurchasesParams build() { return new PendingPurchasesParams(); }
    }
}
