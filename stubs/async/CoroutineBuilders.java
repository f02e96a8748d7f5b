// [lib] Stand-in for async.CoroutineBuilders (= kotlinx.coroutines BuildersKt, renamed): launch = launch$default (mask bits 0 context, 1 start); hands on to eg.e0_2.A, the real launch.
package async;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class CoroutineBuilders {
    private CoroutineBuilders() {}

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Object block, int mask) {
        return eg.e0_2.A(scope, context, start, block, mask);
    }
}
