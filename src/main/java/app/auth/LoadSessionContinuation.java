/*
 * Resume object for SupabaseAuthRepository.signUp. email is kept across the suspension.
 * invokeSuspend saves the resumed value, sets the sign bit of flags and re-enters signUp with two
 * null arguments and itself, so state needed after resuming lives in these fields.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of SupabaseAuthRepository.signUp.
public final class LoadSessionContinuation extends ContinuationImpl {
    public String email;
    public Object result;
    public int flags;
    public final SupabaseAuthRepository repository;
    
    public LoadSessionContinuation(final SupabaseAuthRepository supabaseAuthRepository, final ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.repository = supabaseAuthRepository;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.repository.signUp(null, null, this);
    }
}
