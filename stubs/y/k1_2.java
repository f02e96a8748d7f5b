// [lib] Stand-in for y.k1_2 (foundation-layout RowKt): a = rowMeasurePolicy(arrangement, alignment, composer, $changed); the real one, boxed as y.m1_2.
package y;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class k1_2 {
    private k1_2() {}

    /** Same parameters in the same order as the real one: $changed passed through. */
    public static m1_2 a(Arrangement.Horizontal arrangement, Object verticalAlignment, Composer composer, int changed) {
        return new m1_2(RowKt.rowMeasurePolicy(arrangement, (Alignment.Vertical) stand.Real.of(verticalAlignment), composer, changed));
    }
}
