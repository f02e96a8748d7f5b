/*
 * Resume object for GuestAuthService.requestProof. sink is kept across the suspension.
 * invokeSuspend stores the resumed value in result, sets the sign bit of flags and re-enters
 * requestProof with null, null, 0L and itself.
 */
package app.auth;

import eg.i0_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of GuestAuthService.requestProof.
public final class TimedRequestContinuation extends ContinuationImpl {
    public i0_2 sink;
    public Object result;
    public int flags;
    public final GuestAuthService repository;
    
    public TimedRequestContinuation(final GuestAuthService guestAuthService, final ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.repository = guestAuthService;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.repository.requestProof(null, null, 0L, this);
    }
}
