// [lib] Stand-in for app.continuations.ContinuationImpl (= kotlin.coroutines.jvm.internal.ContinuationImpl, renamed): extends the real class.
package app.continuations;

import kotlin.coroutines.Continuation;

public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationImpl(Continuation<Object> completion) {
        super(completion);
    }
}
