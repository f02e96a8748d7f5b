/*
 * Runs as a two-argument coroutine body. invoke makes a fresh instance through create, bound to
 * the given continuation, and starts its invokeSuspend with Unit. Every copy shares the same
 * AuthJson. The two tag branches differ in what they return as well as in what they do.
 */
package app.auth;

import aviation.trainer.data.auth.AuthJson;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Kind 0 loads through AuthJson, any other kind clears it.
public final class AuthActionCoroutine extends SuspendLambda implements Function2 {
    public final int tag;
    public final AuthJson auth;
    
    public AuthActionCoroutine(final AuthJson auth, final Continuation completion, final int n) {
        super(2, completion);
        this.tag = n;
        this.auth = auth;
    }
    
    @Override
    public final Continuation create(final Object o, final Continuation completion) {
        // Any nonzero tag is copied as 1, which behaves the same as every other nonzero tag.
        switch (this.tag) {
            case 0:
                return new AuthActionCoroutine(this.auth, completion, 0);
            default:
                return new AuthActionCoroutine(this.auth, completion, 1);
        }
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.tag) {
            // The clearing branch returns Unit to the caller whatever invokeSuspend gave back.
            default: {
                final AuthActionCoroutine authActionCoroutine = (AuthActionCoroutine)this.create((CoroutineScope)o, (Continuation)o2);
                final Unit instance = Unit.INSTANCE;
                authActionCoroutine.invokeSuspend(instance);
                return instance;
            }
            case 0: {
                // The loading branch returns invokeSuspend's own result, which is whatever load
                // returned.
                return ((AuthActionCoroutine)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        switch (this.tag) {
            default: {
                // Rethrows if the coroutine was resumed with a failure, so clear runs only after a
                // successful resume.
                ResultKt.throwOnFailure(o);
                this.auth.clear();
                return Unit.INSTANCE;
            }
            case 0: {
                ResultKt.throwOnFailure(o);
                final AuthJsonCompanion companion = AuthJson.Companion;
                return this.auth.load();
            }
        }
    }
}
