// [lib] Stand-in for xc.d_2 (= kotlin.coroutines.Continuation as a type): extends the real interface; of() adapts a real continuation.
package xc;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface d_2 extends Continuation<Object> {
    @SuppressWarnings({"unchecked", "rawtypes"})
    static d_2 of(Continuation<?> real) {
        if (real instanceof d_2) return (d_2) real;
        Continuation delegate = real;
        return new d_2() {
            @Override
            public CoroutineContext getContext() {
                return delegate.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                delegate.resumeWith(result);
            }
        };
    }
}
