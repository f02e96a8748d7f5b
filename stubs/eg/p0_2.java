// [lib] Stand-in for eg.p0_2 (= kotlinx.coroutines.Dispatchers, R8 short names): the real dispatchers.
package eg;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class p0_2 {
    private p0_2() {}

    /** Dispatchers.IO. */
    public static final CoroutineDispatcher a = Dispatchers.getIO();
}
