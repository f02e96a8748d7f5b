// [lib] Stand-in for a.a_2 (R8-merged statics): e = foundation LazyColumn as shrunk by R8; hands on via stand.LazyLists.
package a;

import androidx.compose.runtime.Composer;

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
}
