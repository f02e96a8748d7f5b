// [lib] Stand-in for y.g_2 (= Arrangement.HorizontalOrVertical as a type: what y.i_2.g, spacedBy, returns): a box that is the real arrangement by delegation.
package y

import androidx.compose.foundation.layout.Arrangement

class g_2(@JvmField val real: Arrangement.HorizontalOrVertical) : Arrangement.HorizontalOrVertical by real, stand.Boxed {
    override fun real(): Any = real
    override fun equals(other: Any?) = other is g_2 && other.real == real
    override fun hashCode() = real.hashCode()
}
