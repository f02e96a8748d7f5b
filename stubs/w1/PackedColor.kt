// [lib] Stand-in for w1.PackedColor (= Color, the boxed value class, another renaming of w1.s_2): a box whose real() is the real boxed Color; withAlpha = Color.copy(alpha).
package w1

import androidx.compose.ui.graphics.Color

/** `new PackedColor(long)` is R8's Color.box-impl: stand-ins unwrap it (Real.of) to a real boxed Color. */
class PackedColor(@JvmField val value: Long) : stand.Boxed {
    override fun real(): Any = Color(value.toULong())
    override fun equals(other: Any?) = other is PackedColor && other.value == value
    override fun hashCode() = value.hashCode()

    companion object {
        /** = Color.copy(alpha = alpha) on raw values; R8 dropped red/green/blue (always defaulted) and put alpha first. */
        @JvmStatic
        fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}
