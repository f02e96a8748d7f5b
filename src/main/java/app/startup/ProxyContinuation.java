/*
 * Resumption state for PurchaseResultCollector.handlePurchase. On resume the value goes into
 * loadGameState, and checkSessionAlive gets its sign bit set by ORing Integer.MIN_VALUE.
 * handlePurchase is then called on the stored collector with null and this object.
 */
package app.startup;

import billing.PurchasedToken;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProxyContinuation extends ContinuationImpl {
    public PurchasedToken fetchAccessToken;
    public Object loadGameState;
    public int checkSessionAlive;
    public final PurchaseResultCollector verifyPurchase;

    public ProxyContinuation(PurchaseResultCollector collector, Continuation completion) {
        super(completion);
        this.verifyPurchase = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.loadGameState = result;
        this.checkSessionAlive |= Integer.MIN_VALUE;
        return this.verifyPurchase.handlePurchase(null, this);
    }
}
