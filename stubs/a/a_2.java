// [lib] Stand-in for a.a_2 (runtime SnapshotStateKt, R8 short name): u = collectAsState(StateFlow), the State boxed as z0.i2_2.
package a;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import kotlinx.coroutines.flow.StateFlow;

public final class a_2 {
    private a_2() {}

    /** = collectAsState(flow) (R8 dropped the defaulted context; $changed 0) */
    @SuppressWarnings("unchecked")
    public static z0.i2_2 u(Object flow, Composer composer, int changed) {
        return new stand.ReadStateBox(SnapshotStateKt.collectAsState((StateFlow<Object>) stand.Real.of(flow),
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, 0, 0));
    }
}
