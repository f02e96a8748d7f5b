/*
 * Continuation for BillingManager.awaitReady: invokeSuspend stores the resumed value in result,
 * sets the sign bit of label and calls awaitReady again with this object.
 */
package billing;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PurchasesContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BillingManager manager;

    public PurchasesContinuation(BillingManager manager, ContinuationImpl completion) {
        super(completion);
        this.manager = manager;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return manager.awaitReady(this);
    }
}
