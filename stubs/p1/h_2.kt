// [lib] Stand-in for p1.h_2 (= BiasAlignment.Vertical, the type of Alignment.CenterVertically and co.): a box that is a real Alignment.Vertical and hands on to it.
package p1

import androidx.compose.ui.Alignment

class h_2(@JvmField val real: Alignment.Vertical) : Alignment.Vertical by real, stand.Boxed {
    override fun real(): Any = real
    override fun equals(other: Any?) = other is h_2 && other.real == real
    override fun hashCode() = real.hashCode()
}
