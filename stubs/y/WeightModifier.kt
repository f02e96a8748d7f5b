// [lib] Stand-in for y.WeightModifier (= LayoutWeightElement(weight, fill), what RowScope.weight adds; another renaming of y.x0_2): a box that is the real element.
package y

import androidx.compose.ui.Modifier

/** `new WeightModifier(weight, fill)` = Modifier.weight(weight, fill) inside a Row or Column (the element is internal: built by stand.Weights). */
class WeightModifier private constructor(@JvmField val real: Modifier) : p1.UiModifier, p1.q_2, stand.Boxed, Modifier by real {
    constructor(weight: Float, fill: Boolean) : this(stand.Weights.element(weight, fill))

    override fun real(): Any = real
    override fun equals(other: Any?) = other is WeightModifier && other.real == real
    override fun hashCode() = real.hashCode()
}
