// [svc] Stand-in for Play Billing's BillingClient: connects at once, offers every queried product at a stand-in price, holds no purchases (a test's own addTestPurchase call is the only way one appears; consuming takes one out, acknowledging marks it), and a purchase flow always ends without a purchase (user cancelled).
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class BillingClient {
    /** Stand-in prices in micros of EUR; a product not listed costs 4.99. */
    private static final Map<String, Long> PRICES = new HashMap<>();
    static {
        PRICES.put("lifetime", 59_990_000L);
        PRICES.put("full_catalog", 29_990_000L);
        PRICES.put("bzf", 14_990_000L);
        PRICES.put("avgas_300", 990_000L);
        PRICES.put("avgas_800", 1_990_000L);
        PRICES.put("avgas_2000", 4_490_000L);
        PRICES.put("avgas_5000", 9_990_000L);
    }
    private static final List<Purchase> testPurchases = Collections.synchronizedList(new ArrayList<>());

    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) { this.listener = listener; }

    /** Test hook: a completed, unacknowledged purchase of productId that later queries return. */
    public static Purchase addTestPurchase(String productId, String token) {
        Purchase purchase = new Purchase(Collections.singletonList(productId), token, Purchase.PurchaseState.PURCHASED, false);
        testPurchases.add(purchase);
        return purchase;
    }

    /** Test hook: forget the test purchases. */
    public static void clearTestPurchases() { testPurchases.clear(); }

    public static Builder newBuilder(Context context) { return new Builder(); }

    public boolean isReady() { return ready; }

    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        stateListener.onBillingSetupFinished(result(BillingResponseCode.OK));
    }

    public void endConnection() { ready = false; }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener detailsListener) {
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.products) {
            Long micros = PRICES.get(product.productId);
            long price = micros != null ? micros : 4_990_000L;
            details.add(new ProductDetails(product.productId, product.productType,
                    String.format(java.util.Locale.ROOT, "€%d.%02d", price / 1_000_000L, (price / 10_000L) % 100), price));
        }
        detailsListener.onProductDetailsResponse(result(BillingResponseCode.OK), new QueryProductDetailsResult(details, new ArrayList<>()));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener purchasesListener) {
        purchasesListener.onQueryPurchasesResponse(result(BillingResponseCode.OK), purchases(params));
    }

    List<Purchase> purchases(QueryPurchasesParams params) {
        return ProductType.INAPP.equals(params.productType) ? new ArrayList<>(testPurchases) : new ArrayList<>();
    }

    /** Consuming a purchase takes it out of the held purchases (a later query no longer returns it); an unknown token is refused. */
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener consumeListener) {
        boolean removed = testPurchases.removeIf(p -> p.getPurchaseToken().equals(params.purchaseToken));
        consumeListener.onConsumeResponse(result(removed ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED), params.purchaseToken);
    }

    /** Acknowledging marks the held purchase acknowledged; an unknown token is refused. */
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener ackListener) {
        boolean found = false;
        synchronized (testPurchases) {
            for (Purchase p : testPurchases) {
                if (p.getPurchaseToken().equals(params.purchaseToken)) { p.acknowledged = true; found = true; }
            }
        }
        ackListener.onAcknowledgePurchaseResponse(result(found ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED));
    }

    /** The flow opens and the buyer backs out: no purchase. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null);
        return result(BillingResponseCode.OK);
    }

    static BillingResult result(int code) { return BillingResult.newBuilder().setResponseCode(code).build(); }

    public static final class Builder {
        private PurchasesUpdatedListener listener;
        public Builder setListener(PurchasesUpdatedListener listener) { this.listener = listener; return this; }
        public Builder enablePendingPurchases(PendingPurchasesParams params) { return this; }
        public BillingClient build() { return new BillingClient(listener); }
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int ERROR = 6;
        public static final int ITEM_NOT_OWNED = 8;
    }
}
