/*
 * Reacts to the billing client's connection callbacks by updating the manager's shared state flow
 * and starting queries. A disconnect clears pending requests, rewrites the state and asks the
 * manager to query purchases again. A finished setup records whether it succeeded, and on success
 * asks for product details and for both inapp and subs purchases, whose answers go to
 * PurchaseQueryListener. Every ready waiter present when setup finishes is completed with that
 * outcome.
 */
package billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryPurchasesParams;
import dispatch.PurchaseQueryListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.SetsKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The billing connection's callbacks (moved out of the mixed MultiplexAdapter, its kind 11): the
 * state follows the connection; a connection queries products and purchases and answers the
 * awaitReady waiters.
 */
public final class BillingConnection implements BillingClientStateListener {
    public final BillingManager manager;

    public BillingConnection(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public void onBillingServiceDisconnected() {
        Object obj;
        BillingState updated;
        this.manager.setLastConnectTime(0L);
        this.manager.pendingRequests.clear();
        MutableStateFlow mutableStateFlowWrapper = this.manager.state;
        // Retries until compareAndSet wins, rebuilding from the latest value each time, so a
        // concurrent writer's update to other fields is not lost.
        do {
            obj = mutableStateFlowWrapper.getValue();
            updated = BillingState.copy((BillingState) obj, false, null, SetsKt.emptySet(), false, null, null, null, null, null, null, false, null, 3066);
        } while (!mutableStateFlowWrapper.compareAndSet(obj, updated));
        this.manager.queryPurchases();
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        Object obj;
        BillingState updated;
        this.manager.setLastConnectTime(0L);
        // Response code 0 is the billing library's OK; anything else counts as a failed setup.
        boolean z = billingResult.getResponseCode() == 0;
        MutableStateFlow mutableStateFlowWrapper = this.manager.state;
        do {
            obj = mutableStateFlowWrapper.getValue();
            BillingState billingState = (BillingState) obj;
            // On failure queryFailed is set and lastResponseCode takes the code, so a code of 3 is
            // stored as 3; on success both keep their previous values.
            updated = BillingState.copy(billingState, z, null, null, z ? billingState.getQueryFailed() : true, null, null, null, z ? billingState.getLastResponseCode() : Integer.valueOf(billingResult.getResponseCode()), null, null, false, null, 3958);
        } while (!mutableStateFlowWrapper.compareAndSet(obj, updated));
        if (z) {
            this.manager.queryProductDetails();
            BillingManager billingManager = this.manager;
            QueryPurchasesParams build = QueryPurchasesParams.newBuilder().setProductType("inapp").build();
            build.getClass();
            BillingClient billingClient = billingManager.getBillingClient();
            billingClient.queryPurchasesAsync(build, new PurchaseQueryListener("inapp", 7, billingManager));
            QueryPurchasesParams build2 = QueryPurchasesParams.newBuilder().setProductType("subs").build();
            build2.getClass();
            billingClient.queryPurchasesAsync(build2, new PurchaseQueryListener("subs", 7, billingManager));
        }
        BillingManager billingManager3 = this.manager;
        List list;
        // The waiters are copied and cleared under the lock, then completed outside it, so a
        // waiter added afterwards is not completed by this call.
        synchronized (billingManager3.getReadyWaiters()) {
            list = new ArrayList(billingManager3.getReadyWaiters());
            billingManager3.getReadyWaiters().clear();
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object waiter = it.next();
            Boolean valueOf = z;
            ((CompletableDeferred) waiter).complete(valueOf);
        }
    }

}
