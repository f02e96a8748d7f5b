// [lib] Stand-in for zc.i_2 (= kotlin.coroutines.jvm.internal.SuspendLambda): extends the real class; create takes the xc.d_2 box.
package zc;

import kotlin.coroutines.Continuation;

public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements xc.d_2 {
    public i_2(int arity, xc.d_2 completion) {
        super(arity, completion);
    }

    public abstract xc.d_2 create(Object value, xc.d_2 completion);

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) create(value, xc.d_2.of(completion));
    }
}
