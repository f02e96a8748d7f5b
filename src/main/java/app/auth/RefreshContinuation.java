/*
 * Resume object for AuthJson.refreshSession. email and session are kept across the suspension.
 * invokeSuspend records the resumed value, sets the sign bit of flags and re-enters refreshSession
 * with three null arguments and itself, so it depends on these fields for its state.
 */
package app.auth;

import aviation.trainer.data.auth.AuthJson;
import io.github.jan.supabase.auth.user.UserSession;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of AuthJson.refreshSession.
public final class RefreshContinuation extends ContinuationImpl {
    public String email;
    public UserSession session;
    public Object result;
    public int flags;
    public final AuthJson auth;
    
    public RefreshContinuation(final AuthJson aj, final ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.auth = aj;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.auth.refreshSession(null, null, null, this);
    }
}
