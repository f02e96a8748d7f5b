/*
 * Resume object for AuthJson.signIn. provider, email, password and index are kept across the
 * suspension. invokeSuspend saves the resumed value, sets the sign bit of flags and re-enters
 * signIn with two null arguments and itself, so the saved fields carry the call's state.
 */
package app.auth;

import aviation.trainer.data.auth.AuthJson;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import provider.AuthProvider;

// Suspend state of AuthJson.signIn.
public final class SignInContinuation extends ContinuationImpl {
    public AuthProvider provider;
    public String email;
    public String password;
    public int index;
    public Object result;
    public int flags;
    public final AuthJson auth;
    
    public SignInContinuation(final AuthJson aj, final ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.auth = aj;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.auth.signIn(null, null, this);
    }
}
