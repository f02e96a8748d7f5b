/*
 * Resume object for SupabaseAuthRepository.signIn: invokeSuspend stores the resumed value in
 * result, sets the sign bit of flags, and calls signIn again on the stored repository with two
 * null arguments and itself.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of SupabaseAuthRepository.signIn.
public final class SessionContinuation extends ContinuationImpl {
    public Object result;
    public int flags;
    public final SupabaseAuthRepository repository;
    
    public SessionContinuation(final SupabaseAuthRepository supabaseAuthRepository, final ContinuationImpl continuationImpl2) {
        super(continuationImpl2);
        this.repository = supabaseAuthRepository;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.repository.signIn(null, null, this);
    }
}
