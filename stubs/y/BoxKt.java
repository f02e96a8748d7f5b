// [lib] Stand-in for y.BoxKt (foundation-layout BoxKt under a readable renaming): Box(modifier) (the content-less Box); the real one.
package y;

import androidx.compose.runtime.Composer;

public final class BoxKt {
    private BoxKt() {}

    /** = Box(modifier): same parameters, $changed passed through */
    public static void Box(Object modifier, Composer composer, int changed) {
        androidx.compose.foundation.layout.BoxKt.Box(stand.Real.modifier(modifier), composer, changed);
    }
}
