// [lib] Stand-in for y.ColumnKt (foundation-layout ColumnKt, another renaming of y.q_2): columnMeasurePolicy(arrangement, alignment, composer, $changed); the real one, boxed.
package y;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class ColumnKt {
    private ColumnKt() {}

    /** = columnMeasurePolicy, under PlayerMenuContent's name. */
    public static ColumnMeasurePolicy Column(Arrangement.Vertical arrangement, Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        return columnMeasurePolicy(arrangement, horizontalAlignment, composer, changed);
    }

    /** Same parameters in the same order as the real one: $changed passed through. */
    public static ColumnMeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        return new ColumnMeasurePolicy(androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, horizontalAlignment, composer, changed));
    }
}
