/*
 * Resume object for SupabaseAuthRepository.updateCredentials: invokeSuspend saves the resumed
 * value in result, sets the sign bit of flags to mark a resumption, and re-enters
 * updateCredentials with two null arguments and itself.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of SupabaseAuthRepository.updateCredentials.
public final class ResetContinuation extends ContinuationImpl {
    public Object result;
    public int flags;
    public final SupabaseAuthRepository repository;
    
    public ResetContinuation(final SupabaseAuthRepository supabaseAuthRepository, final ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.repository = supabaseAuthRepository;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.repository.updateCredentials(null, null, this);
    }
}
