/*
 * Receives Play Billing callbacks for a BillingManager and folds them into its MutableStateFlow of
 * BillingState. Product-detail responses are merged into the manager's pendingRequests map, then
 * every entry there is priced and the state is published with a price map and an id set before
 * onProductQueryFinished is called. Purchase updates either hand each purchase to handlePurchase,
 * reset the state on a user cancel, or record the failure code in both the state and analytics.
 * Every state change goes through a compare-and-set retry loop, so concurrent updates to the flow
 * are not overwritten.
 */
package billing;

import android.util.Log;

import collections.ListHelpers;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.android.billingclient.api.UnfetchedProduct;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BillingUpdateHandler implements PurchasesUpdatedListener, ProductDetailsResponseListener {
    public final BillingManager manager;

    public BillingUpdateHandler(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public void onProductDetailsResponse(
            BillingResult billingResult,
            QueryProductDetailsResult productDetailsResult
    ) {
        BillingManager manager = this.manager;
        LinkedHashMap pendingRequests = manager.pendingRequests;
        MutableStateFlow state = manager.state;
        // Response code 0 is BillingResponseCode.OK; any other code skips all pricing and stores
        // the code in the state instead.
        if (billingResult.getResponseCode() != 0) {
            while (true) {
                Object current = state.getValue();
                BillingState it = (BillingState) current;

                // Read, copy, compare-and-set, retry: if another thread replaced the value between
                // getValue and compareAndSet, the copy is rebuilt from the newer value. This copy
                // differs from the success path by passing true in the fourth slot and the
                // response code in the eighth.
                BillingState newState = BillingState.copy(it, false, null, null, true, null, null, null, billingResult.getResponseCode(), null, null, false, null, 3959);
                if (state.compareAndSet(current, newState)) {
                    break;
                }
            }
            // onProductQueryFinished is called on both the error and the success path, each time
            // only after the state has been updated.
            manager.onProductQueryFinished();
            return;
        } else {

            List productDetailsList = productDetailsResult.getProductDetailsList();
            for (Iterator iterator = productDetailsList.iterator(); iterator.hasNext(); ) {
                Object element = iterator.next();
                ProductDetails it = (ProductDetails) element;

                ProductDetails pd = it;
                String id = pd.getProductId();
                // Keyed by product id, so a later response replaces an earlier entry for the same
                // id, while entries from earlier responses stay in the map and are priced again
                // below.
                pendingRequests.put(id, pd);
            }
            // Any Throwable raised while reading or logging the unfetched list is swallowed, so a
            // problem there never stops the pricing steps that follow.
            try {
                List unfetchedProducts = productDetailsResult.getUnfetchedProductList();
                for (Iterator iterator = unfetchedProducts.iterator(); iterator.hasNext(); ) {
                    Object element = iterator.next();
                    UnfetchedProduct u = (UnfetchedProduct) element;

                    UnfetchedProduct u2 = u;
                    Log.w("BillingManager", "Play liefert " + u2.getProductId() + " nicht: statusCode=" + u2.getStatusCode());
                }
            } catch (Throwable ignored) {
            }
            while (true) {
                Object current = state.getValue();
                BillingState it = (BillingState) current;

                // Intermediate copy passing false and null where the error path passed true and
                // the code; it is published before pricing starts.
                BillingState newState = BillingState.copy(it, false, null, null, false, null, null, null, null, null, null, false, null, 3959);
                if (state.compareAndSet(current, newState))
                    break;
            }
            LinkedHashMap localizedPricesById = new LinkedHashMap();
            Set ownedSkus = new LinkedHashSet();
            // Prices every entry in pendingRequests, not only the products delivered in this
            // response.
            Set<Map.Entry> entries = pendingRequests.entrySet();
            for (Iterator iterator = entries.iterator(); iterator.hasNext(); ) {
                Object element = iterator.next();
                Map.Entry it = (Map.Entry) element;
                Map.Entry it1 = (Map.Entry) element;
                String id = (String) it.getKey();
                ProductDetails productDetails = (ProductDetails) it1.getValue();
                String formattedPrice = null;
                ProductDetails.OneTimePurchaseOfferDetails oneTimeOffer = productDetails.getOneTimePurchaseOfferDetails();
                String s = null;
                // A one-time offer's formatted price wins; subscription offers are consulted only
                // when there is no one-time offer or it has no formatted price.
                if (oneTimeOffer == null || (s = oneTimeOffer.getFormattedPrice()) == null) {
                    // first paid phase of the first subscription offer
                    ProductDetails.PricingPhases pricingPhases = null;
                    List<ProductDetails.SubscriptionOfferDetails> subscriptionOffer = productDetails.getSubscriptionOfferDetails();
                    if (subscriptionOffer != null) {
                        ProductDetails.SubscriptionOfferDetails offer = (ProductDetails.SubscriptionOfferDetails) ListHelpers.firstOrNull(subscriptionOffer);
                        if (offer != null) {
                            pricingPhases = offer.getPricingPhases();
                        }
                        if (pricingPhases != null) {
                            List<ProductDetails.PricingPhase> pricingPhaseList = pricingPhases.getPricingPhaseList();
                            if (pricingPhaseList != null) {
                                ProductDetails.PricingPhase firstPaid = null;
                                // Phases with priceAmountMicros of 0 are skipped, so a free trial
                                // is passed over: for phases [0 micros, 4990000 micros] the second
                                // phase's formatted price is used.
                                for (ProductDetails.PricingPhase phase : pricingPhaseList) {
                                    if (phase.getPriceAmountMicros() > 0L) {
                                        firstPaid = phase;
                                        break;
                                    }
                                }
                                if (firstPaid != null) {
                                    formattedPrice = firstPaid.getFormattedPrice();
                                } else {
                                    formattedPrice = null;
                                }
                            } else {
                                formattedPrice = null;
                            }
                        } else {
                            formattedPrice = null;
                        }
                    }
                    String p = formattedPrice;
                    // Reached when every phase is free or the first offer yields no phases; the
                    // last phase of that same first offer then supplies the price, so an offer
                    // whose only phase costs 0 still shows that phase's formatted price.
                    if (p == null) {
                        // otherwise the last phase of the first subscription offer
                        ProductDetails.PricingPhases fallbackPricingPhases = null;
                        ProductDetails.PricingPhase lastPhase = null;
                        List<ProductDetails.SubscriptionOfferDetails> subscriptionOffer1 = productDetails.getSubscriptionOfferDetails();
                        if (subscriptionOffer1 != null) {
                            ProductDetails.SubscriptionOfferDetails subscriptionOfferDetails = (ProductDetails.SubscriptionOfferDetails) ListHelpers.firstOrNull(subscriptionOffer1);
                            if (subscriptionOfferDetails != null) {
                                fallbackPricingPhases = subscriptionOfferDetails.getPricingPhases();
                            }
                            if (fallbackPricingPhases != null) {
                                List<ProductDetails.PricingPhase> pricingPhaseList = fallbackPricingPhases.getPricingPhaseList();
                                if (pricingPhaseList != null) {
                                    ProductDetails.PricingPhase pricingPhase = (ProductDetails.PricingPhase) ListHelpers.lastOrNull(pricingPhaseList);
                                    if (pricingPhase != null) {
                                        lastPhase = pricingPhase;
                                        formattedPrice = ((String) lastPhase.getFormattedPrice());
                                    } else {
                                        formattedPrice = null;
                                    }
                                } else {
                                    formattedPrice = null;
                                }
                            } else {
                                formattedPrice = null;
                            }
                        } else {
                            formattedPrice = null;
                        }
                    }
                    s = formattedPrice;
                }
                // An id for which no price was found gets no entry in the price map.
                if (s != null) {
                    localizedPricesById.put(id, s);
                }

                // Every id in pendingRequests lands in this set, whether or not a price was found
                // for it.
                ownedSkus.add(id);
            }
            while (true) {
                Object current = state.getValue();
                BillingState it = (BillingState) current;

                // Publishes the price map and the id set together in one copy, again by
                // compare-and-set, before the manager is notified.
                BillingState newState = BillingState.copy(it, false, localizedPricesById, ownedSkus, false, null, null, null, null, null, null, false, null, 4089);
                if (state.compareAndSet(current, newState))
                    break;
            }
            manager.onProductQueryFinished();
            return;
        }
    }

    @Override
    public void onPurchasesUpdated(
            BillingResult result,
            List<Purchase> purchases
    ) {
        BillingManager manager = this.manager;
        MutableStateFlow state = manager.state;
        int code = result.getResponseCode();
        // Code 0 with a non-null list passes each purchase to handlePurchase with true; code 0
        // with a null list does not match here and falls through to the failure branch below,
        // where it is logged with code 0.
        if (code == 0 && purchases != null) {
            for (Purchase purchase : purchases) {
                Purchase p = purchase;
                manager.handlePurchase(p, true);
            }
        } else if (code == 1) {
            // Ruhiger Rückweg
            Object value;
            BillingState it, newState;
            do {
                value = state.getValue();
                it = (BillingState) value;
                // Response code 1 is BillingResponseCode.USER_CANCELED; unlike the failure branch,
                // this copy carries no error code and nothing is sent to analytics.
                newState = BillingState.copy(it, false, null, null, false, null, null, null, null, null, null, false, null, 4063);
            } while (!state.compareAndSet(value, newState));
        } else {
            // Fehlerpfad
            Map singletonMap = Collections.singletonMap("code", String.valueOf(code));
            // The code is sent as a string under the key code, so a response code of 6 becomes
            // {code=6} on the purchase_failed event.
            manager.logAnalyticsEvent("purchase_failed", singletonMap);
            Log.w("BillingManager", "Kauf fehlgeschlagen: code=" + code + " " + result.getDebugMessage());
            Object value;
            BillingState it, newState;
            do {
                value = state.getValue();
                it = (BillingState) value;
                // The failing response code goes into the sixth slot of the copy, so it is kept in
                // the published state.
                newState = BillingState.copy(it, false, null, null, false, code, null, null, null, null, null, false, null, 4047);
            } while (!state.compareAndSet(value, newState));
        }
    }
}
