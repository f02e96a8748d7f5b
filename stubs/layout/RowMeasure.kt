// [lib] Stand-in for layout.RowMeasure (= the narrowed MeasurePolicy returned by rowMeasurePolicy, in SchoolSummaryContent's naming): a box around the real policy.
package layout

class RowMeasure(@JvmField val real: androidx.compose.ui.layout.MeasurePolicy) : stand.Boxed {
    override fun real(): Any = real
}
