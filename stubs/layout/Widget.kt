// [lib] Stand-in for layout.Widget (= the narrowed MeasurePolicy returned by columnMeasurePolicy, as layout.ColumnPolicy): a box around the real policy.
package layout

class Widget(@JvmField val real: androidx.compose.ui.layout.MeasurePolicy) : stand.Boxed {
    override fun real(): Any = real
}
