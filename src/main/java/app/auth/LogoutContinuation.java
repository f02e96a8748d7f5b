/*
 * Resume object for AuthJson.logout: invokeSuspend records the resumed value in result, sets the
 * sign bit of flags, and calls logout again on the stored AuthJson with itself as the
 * continuation.
 */
package app.auth;

import aviation.trainer.data.auth.AuthJson;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of AuthJson.logout.
public final class LogoutContinuation extends ContinuationImpl {
    public Object result;
    public int flags;
    public final AuthJson auth;
    
    public LogoutContinuation(final AuthJson aj, final ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.auth = aj;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.auth.logout(this);
    }
}
