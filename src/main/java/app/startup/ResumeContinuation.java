/*
 * Resumption state for AviationApplication.loadGameState. invokeSuspend stores the resumed value
 * in discoverAndAttempt and ORs Integer.MIN_VALUE into verifyPurchase, so 0 becomes -2147483648.
 * It then calls loadGameState on the stored application with this object.
 */
package app.startup;

import aviation.trainer.AviationApplication;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public Object discoverAndAttempt;
    public int verifyPurchase;
    public final AviationApplication application;

    public ResumeContinuation(AviationApplication aviationApplication, ContinuationImpl completion) {
        super(completion);
        this.application = aviationApplication;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.discoverAndAttempt = result;
        this.verifyPurchase |= Integer.MIN_VALUE;
        int count = AviationApplication.instanceCount;
        return this.application.loadGameState(this);
    }
}
