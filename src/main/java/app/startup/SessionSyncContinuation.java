/*
 * Carries the state of AppUtilsKt.syncSession between suspensions. On resume it saves the value,
 * sets the top bit of label, and calls syncSession again with six nulls and itself.
 */
package app.startup;

import io.github.jan.supabase.SupabaseClient;

import aviation.trainer.data.auth.AuthJson;
import app.auth.AuthOutcome;
import app.community2.ProfileRepository;

import app.lambdas.AppUtilsKt;

public final class SessionSyncContinuation extends zc.c_2 {
    public Object result;
    public int label;

    /**
     * None of these fields is written here; they live on this object so they persist from one
     * resume to the next.
     */
    public AuthOutcome outcome;

    public ProfileRepository repository;

    public SupabaseClient client;

    public AuthJson auth;

    public jd.l_2 firstStep;

    public jd.l_2 secondStep;

    public jd.l_2 thirdStep;

    public SessionSyncContinuation(xc.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AppUtilsKt.syncSession(null, null, null, null, null, null, this);
    }
}
