// [lib] Stand-in for y.m1_2 (= the narrowed MeasurePolicy type returned by rowMeasurePolicy): a box around the real policy.
package y

import androidx.compose.ui.layout.MeasurePolicy

class m1_2(@JvmField val real: MeasurePolicy) : stand.Boxed {
    override fun real(): Any = real
}
