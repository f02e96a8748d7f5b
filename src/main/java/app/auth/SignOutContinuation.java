/*
 * Resume object for SupabaseAuthRepository.unlinkIdentity: invokeSuspend records the resumed value
 * in result, sets the sign bit of flags to mark a resumption, and calls unlinkIdentity again with
 * a null argument and itself.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of SupabaseAuthRepository.unlinkIdentity.
public final class SignOutContinuation extends ContinuationImpl {
    public Object result;
    public int flags;
    public final SupabaseAuthRepository repository;
    
    public SignOutContinuation(final SupabaseAuthRepository supabaseAuthRepository, final ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.repository = supabaseAuthRepository;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.repository.unlinkIdentity(null, this);
    }
}
