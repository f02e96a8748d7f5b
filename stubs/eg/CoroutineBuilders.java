// [lib] Stand-in for eg.CoroutineBuilders (kotlinx-coroutines BuildersKt, renamed): launch = launch$default, as eg.e0_2.A; fromExecutor = ExecutorsKt.from (plain here: eg.ScopeHolder holds the executor).
package eg;

import kotlinx.coroutines.CoroutineScope;

public final class CoroutineBuilders {
    private CoroutineBuilders() {}

    /** = launch(context, start, block) with R8's mask (bit set = defaulted): hands on to eg.e0_2.A. */
    public static kotlinx.coroutines.Job launch(CoroutineScope scope, Object context, Object start, kotlin.jvm.functions.Function2 block, int mask) {
        return e0_2.A(scope, (kotlin.coroutines.CoroutineContext) context, (kotlinx.coroutines.CoroutineStart) start, block, mask);
    }

    /** = ExecutorsKt.from(executor) (plain: only the decompiled WorkManagerTaskExecutor calls it). */
    public static ScopeHolder fromExecutor(Object executor) {
        return new ScopeHolder(executor);
    }
}
