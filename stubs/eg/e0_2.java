// [lib] Stand-in for eg.e0_2 (= kotlinx.coroutines.BuildersKt, R8 short names): hands on to the real builders.
package eg;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

public final class e0_2 {
    private e0_2() {}

    /** withContext(context, block). */
    public static Object L(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }
}
