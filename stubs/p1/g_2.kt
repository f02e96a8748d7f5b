// [lib] Stand-in for p1.g_2 (= BiasAlignment.Horizontal, the type of Alignment.Start and co.): a box that is a real Alignment.Horizontal and hands on to it.
package p1

import androidx.compose.ui.Alignment

class g_2(@JvmField val real: Alignment.Horizontal) : Alignment.Horizontal by real, stand.Boxed {
    override fun real(): Any = real
    override fun equals(other: Any?) = other is g_2 && other.real == real
    override fun hashCode() = real.hashCode()
}
