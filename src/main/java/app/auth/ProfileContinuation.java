/*
 * Resume object for GuestAuthService.verifyDevice. step is kept across the suspension.
 * invokeSuspend stores the resumed value in result, sets the sign bit of flags and calls
 * verifyDevice again with a null first argument and itself.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of GuestAuthService.verifyDevice.
public final class ProfileContinuation extends ContinuationImpl {
    public int step;
    public Object result;
    public int flags;
    public final GuestAuthService repository;
    
    public ProfileContinuation(final GuestAuthService guestAuthService, final ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.repository = guestAuthService;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.repository.verifyDevice(null, this);
    }
}
