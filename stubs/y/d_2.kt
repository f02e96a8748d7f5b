// [lib] Stand-in for y.d_2 (= the type of Arrangement.Top, a Vertical arrangement object): a box that is a real Arrangement.Vertical and hands on to it.
package y

import androidx.compose.foundation.layout.Arrangement

class d_2(@JvmField val real: Arrangement.Vertical) : Arrangement.Vertical by real, stand.Boxed {
    override fun real(): Any = real
    override fun equals(other: Any?) = other is d_2 && other.real == real
    override fun hashCode() = real.hashCode()
}
