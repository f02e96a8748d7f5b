// [lib] Stand-in for eg.e0_2 (kotlinx-coroutines BuildersKt): A = launch$default(scope, context, start, block, mask); the real launch.
package eg;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class e0_2 {
    private e0_2() {}

    /** Original parameters (receiver not counted): 0 context, 1 start, 2 block; mask bit set = defaulted. */
    @SuppressWarnings("unchecked")
    public static Job A(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Object block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : start,
                (kotlin.jvm.functions.Function2<? super CoroutineScope, ? super kotlin.coroutines.Continuation<? super kotlin.Unit>, ?>) block);
    }
}
