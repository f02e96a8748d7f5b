// [lib] Stand-in for app.continuations.SuspendLambda (= kotlin.coroutines.jvm.internal.SuspendLambda, renamed): extends the real class.
package app.continuations;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
