// [lib] Stand-in for y.ColumnMeasurePolicy (= the narrowed MeasurePolicy type returned by columnMeasurePolicy, another renaming of y.r_2): a box around the real policy.
package y

import androidx.compose.ui.layout.MeasurePolicy

class ColumnMeasurePolicy(@JvmField val real: MeasurePolicy) : stand.Boxed, Widget {
    override fun real(): Any = real
}
