// [lib] Stand-in for eg.CoroutineBuilders (kotlinx-coroutines BuildersKt, renamed): launch = launch$default, as eg.e0_2.A.
package eg;

import kotlinx.coroutines.CoroutineScope;

public final class CoroutineBuilders {
    private CoroutineBuilders() {}

    /** = launch(context, start, block) with R8's mask (bit set = defaulted): hands on to eg.e0_2.A. */
    public static kotlinx.coroutines.Job launch(CoroutineScope scope, Object context, Object start, kotlin.jvm.functions.Function2 block, int mask) {
        return e0_2.A(scope, (kotlin.coroutines.CoroutineContext) context, (kotlinx.coroutines.CoroutineStart) start, block, mask);
    }
}
