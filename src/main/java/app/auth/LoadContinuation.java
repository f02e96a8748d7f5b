/*
 * Resume object for GuestAuthService.fetchChallenge: invokeSuspend saves the resumed value in
 * result, sets the sign bit of flags to mark a resumption, and re-enters fetchChallenge on the
 * stored service with itself as the continuation.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of GuestAuthService.fetchChallenge.
public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public int flags;
    public final GuestAuthService repository;
    
    public LoadContinuation(final GuestAuthService guestAuthService, final ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.repository = guestAuthService;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.repository.fetchChallenge(this);
    }
}
