// [lib] Stand-in for y.RowMeasurePolicy (= the narrowed MeasurePolicy type returned by rowMeasurePolicy, another renaming of y.m1_2): a box around the real policy.
package y

import androidx.compose.ui.layout.MeasurePolicy

class RowMeasurePolicy(@JvmField val real: MeasurePolicy) : stand.Boxed {
    override fun real(): Any = real
}
