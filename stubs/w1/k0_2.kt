// [lib] Stand-in for w1.k0_2 (= the type of RectangleShape, a Shape object): a box that is a real Shape and hands on to it.
package w1

import androidx.compose.ui.graphics.Shape

class k0_2(@JvmField val real: Shape) : Shape by real, stand.Boxed {
    override fun real(): Any = real
    override fun equals(other: Any?) = other is k0_2 && other.real == real
    override fun hashCode() = real.hashCode()
}
