/*
 * Resumption state for AviationApplication.syncProgress. invokeSuspend puts the resumed value in
 * loadGameState and ORs Integer.MIN_VALUE into checkSessionAlive, so 3 becomes -2147483645. It
 * then calls syncProgress on the stored application with this object and returns its result.
 */
package app.startup;

import app.auth.Settings2;

import aviation.trainer.AviationApplication;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public Settings2 syncMultiDeviceProgress;
    public int fetchAccessToken;
    public int resetSessionStateListener;
    public int awaitSession;
    public int attempt;
    public Object loadGameState;
    public int checkSessionAlive;
    public final AviationApplication application;

    public SyncContinuation(AviationApplication aviationApplication, ContinuationImpl completion) {
        super(completion);
        this.application = aviationApplication;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.loadGameState = result;
        this.checkSessionAlive |= Integer.MIN_VALUE;
        int count = AviationApplication.instanceCount;
        return this.application.syncProgress(this);
    }
}
