/*
 * Holds suspension state for SessionManager.creditPurchase: on resume, invokeSuspend saves the
 * resume value in result, flags label, and calls creditPurchase again, passing itself.
 */
package app.startup;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BoundContinuation extends ContinuationImpl {
    public int state;
    public Object result;
    public int label;
    public final SessionManager owner;

    public BoundContinuation(SessionManager sessionManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = sessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label. The three other arguments to creditPurchase are then null, so
        // only this object goes in.
        this.label |= Integer.MIN_VALUE;
        return this.owner.creditPurchase(null, null, null, this);
    }
}
