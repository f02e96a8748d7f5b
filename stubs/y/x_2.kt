// [lib] Stand-in for y.x_2 (= FillElement, the type of the fillMaxSize/fillMaxWidth modifiers): a box that is a real Modifier and hands on to it.
package y

import androidx.compose.ui.Modifier

class x_2(@JvmField val real: Modifier) : p1.q_2, stand.Boxed, Modifier by real {
    override fun real(): Any = real
    override fun equals(other: Any?) = other is x_2 && other.real == real
    override fun hashCode() = real.hashCode()
}
