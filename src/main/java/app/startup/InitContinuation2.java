/*
 * Resumption state for AviationApplication.verifyPurchase. invokeSuspend records the resumed value
 * in verifyPurchase and ORs Integer.MIN_VALUE into loadGameState so its sign bit is set, turning 2
 * into -2147483646. It then calls verifyPurchase again with null, false and this object and
 * returns whatever that returns.
 */
package app.startup;

import aviation.trainer.AviationApplication;

import billing.PurchasedToken;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import ng.a_2;

public final class InitContinuation2 extends ContinuationImpl {
    public PurchasedToken token;
    public a_2 lock;
    public String key;
    public Object pending;
    public boolean force;
    public boolean success;
    public int checkSessionAlive;
    public int attempt;
    public Object verifyPurchase;
    public int loadGameState;
    public final AviationApplication application;

    public InitContinuation2(AviationApplication aviationApplication, ContinuationImpl completion) {
        super(completion);
        this.application = aviationApplication;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.verifyPurchase = result;
        this.loadGameState |= Integer.MIN_VALUE;
        return AviationApplication.verifyPurchase(this.application, null, false, this);
    }
}
