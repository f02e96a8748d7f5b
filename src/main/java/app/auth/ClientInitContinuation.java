/*
 * Resume object for the static SessionAwaiter.awaitSessionInitialized: client is kept across the
 * suspension, invokeSuspend stores the resumed value in result, sets the sign bit of flags, then
 * re-enters the call with null, 0L and itself.
 */
package app.auth;

import io.github.jan.supabase.SupabaseClient;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of SessionAwaiter.awaitSessionInitialized.
public final class ClientInitContinuation extends ContinuationImpl {
    public SupabaseClient client;
    public Object result;
    public int flags;
    
    public ClientInitContinuation(final Continuation continuation) {
        super(continuation);
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return SessionAwaiter.awaitSessionInitialized(null, 0L, this);
    }
}
