// [lib] Stand-in for a.a_2 (R8-merged statics): e = foundation LazyColumn as shrunk by R8; hands on via stand.LazyLists; u = collectAsState(StateFlow), the State boxed as z0.i2_2.
package a;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import kotlinx.coroutines.flow.StateFlow;

public final class a_2 {
    private a_2() {}

    /**
     * = LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
     * flingBehavior, userScrollEnabled, overscrollEffect, content); R8 dropped reverseLayout (index 3)
     */
    @SuppressWarnings("unchecked")
    public static void e(Object modifier, Object state, Object contentPadding, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object overscrollEffect,
            Object content, Composer composer, int changed, int defaults) {
        stand.LazyLists.lazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior,
                userScrollEnabled, (kotlin.jvm.functions.Function1) content, defaults, composer, 0);
    }

    /** = collectAsState(flow) (R8 dropped the defaulted context; $changed 0) */
    @SuppressWarnings("unchecked")
    public static z0.i2_2 u(Object flow, Composer composer, int changed) {
        return new stand.ReadStateBox(SnapshotStateKt.collectAsState((StateFlow<Object>) stand.Real.of(flow),
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, 0, 0));
    }
}
