// [lib] Stand-in for y.RowKt (foundation-layout RowKt, another renaming of y.k1_2): rowMeasurePolicy(arrangement, alignment, composer, $changed); the real one, boxed.
package y;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class RowKt {
    private RowKt() {}

    /** Same parameters in the same order as the real one: $changed passed through. */
    public static RowMeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Object verticalAlignment, Composer composer, int changed) {
        return new RowMeasurePolicy(androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement,
                (Alignment.Vertical) stand.Real.of(verticalAlignment), composer, changed));
    }
}
