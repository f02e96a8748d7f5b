// [lib] Stand-in for layout.RowKt (foundation-layout RowKt): rowMeasurePolicy (rowPolicy, SchoolSummaryContent's name), handed on to the real one.
package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class RowKt {
    private RowKt() {}

    /** Same two parameters in the same order as the real one: $changed passed through. */
    public static RowMeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Object verticalAlignment, Composer composer, int changed) {
        return new RowMeasurePolicy(androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement,
                (Alignment.Vertical) stand.Real.of(verticalAlignment), composer, changed));
    }

    /** = rowMeasurePolicy under SchoolSummaryContent's name, its policy seen as layout.RowMeasure. */
    public static RowMeasure rowPolicy(Arrangement.Horizontal arrangement, Object verticalAlignment, Composer composer, int changed) {
        return new RowMeasure(androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement,
                (Alignment.Vertical) stand.Real.of(verticalAlignment), composer, changed));
    }
}
