// [lib] Stand-in for y.x0_2 (= LayoutWeightElement(weight, fill), what RowScope.weight adds): a box that is the real element.
package y

import androidx.compose.ui.Modifier

/** `new x0_2(weight, fill)` = Modifier.weight(weight, fill) inside a Row or Column (the element is internal: built by stand.Weights). */
class x0_2 private constructor(@JvmField val real: Modifier) : p1.q_2, stand.Boxed, Modifier by real {
    constructor(weight: Float, fill: Boolean) : this(stand.Weights.element(weight, fill))

    override fun real(): Any = real
    override fun equals(other: Any?) = other is x0_2 && other.real == real
    override fun hashCode() = real.hashCode()
}
