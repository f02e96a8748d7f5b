/*
 * Resumes AuthJson.loadAccount: invokeSuspend stores the value it was resumed with in result, sets
 * the sign bit of flags to mark a resumption, and calls loadAccount again on the saved AuthJson,
 * passing itself as the continuation.
 */
package app.auth;

import aviation.trainer.data.auth.AuthJson;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of AuthJson.loadAccount.
public final class AccountContinuation extends ContinuationImpl {
    public Object result;
    public int flags;
    public final AuthJson auth;
    
    public AccountContinuation(final AuthJson aj, final ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.auth = aj;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.auth.loadAccount(this);
    }
}
