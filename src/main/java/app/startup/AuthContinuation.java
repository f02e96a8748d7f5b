/*
 * Resumption state for AviationApplication.checkSessionAlive. invokeSuspend stores the resumed
 * value in verifyPurchase and ORs Integer.MIN_VALUE into loadGameState, so 1 becomes -2147483647.
 * It then calls checkSessionAlive with null and this object and returns its result.
 */
package app.startup;

import app.auth.SupabaseAuthRepository;

import aviation.trainer.AviationApplication;
import aviation.trainer.data.auth.AuthJson;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AuthContinuation extends ContinuationImpl {
    public AuthJson authJson;
    public SupabaseAuthRepository authRepository;
    public Object verifyPurchase;
    public int loadGameState;
    public final AviationApplication application;

    public AuthContinuation(AviationApplication aviationApplication, ContinuationImpl completion) {
        super(completion);
        this.application = aviationApplication;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.verifyPurchase = result;
        this.loadGameState |= Integer.MIN_VALUE;
        return AviationApplication.checkSessionAlive(this.application, null, this);
    }
}
