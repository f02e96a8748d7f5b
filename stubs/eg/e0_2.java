// [lib] Stand-in for eg.e0_2 (merged kotlinx-coroutines BuildersKt + JobKt): A = launch$default, L = withContext, j = CoroutineContext.cancel(cause), d = SupervisorJob(); the real ones.
package eg;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class e0_2 {
    private e0_2() {}

    /** = SupervisorJob() */
    public static kotlinx.coroutines.CompletableJob d() {
        return kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
    }

    /** = CoroutineContext.cancel(cause) */
    public static void j(CoroutineContext context, java.util.concurrent.CancellationException cause) {
        kotlinx.coroutines.JobKt.cancel(context, cause);
    }

    /** = withContext(context, block) */
    public static Object L(CoroutineContext context, kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    /** Original parameters (receiver not counted): 0 context, 1 start, 2 block; mask bit set = defaulted. */
    @SuppressWarnings("unchecked")
    public static Job A(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Object block, int mask) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : start,
                (kotlin.jvm.functions.Function2<? super CoroutineScope, ? super kotlin.coroutines.Continuation<? super kotlin.Unit>, ?>) block);
    }
}
