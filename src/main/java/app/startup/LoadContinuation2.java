/*
 * Resumption state for AviationApplication.handleThemeUnlocks. invokeSuspend keeps the resumed
 * value in loadGameState and sets the sign bit of verifyPurchase by ORing Integer.MIN_VALUE, so 1
 * becomes -2147483647. It then calls handleThemeUnlocks with null and this object and returns its
 * result.
 */
package app.startup;

import aviation.trainer.AviationApplication;

import java.util.Collection;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation2 extends ContinuationImpl {
    public Collection checkSessionAlive;
    public Object loadGameState;
    public int verifyPurchase;
    public final AviationApplication application;

    public LoadContinuation2(AviationApplication aviationApplication, ContinuationImpl completion) {
        super(completion);
        this.application = aviationApplication;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.loadGameState = result;
        this.verifyPurchase |= Integer.MIN_VALUE;
        return AviationApplication.handleThemeUnlocks(this.application, null, this);
    }
}
