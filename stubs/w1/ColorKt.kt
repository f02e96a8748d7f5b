// [lib] Stand-in for w1.ColorKt (= androidx.compose.ui.graphics.Color boxed, a second renaming of w1.s_2; withAlpha = copy(alpha); Color = Color(long); colorEquals and colorToString = Color's equals and toString on the packed value); Default = Color.Black: an open box like graphics.ColorKt, which it extends.
package w1

import androidx.compose.ui.graphics.Color

class ColorKt(value: Long) : graphics.ColorKt(value), stand.Boxed {
    override fun real(): Any = Color(value.toULong())

    companion object {
        /** = Color.Black, as its packed long (the default fill of material's icon builders) */
        @JvmField
        val Default: Long = Color.Black.value.toLong()

        /** = Color.copy(alpha = alpha) */
        @JvmStatic
        @JvmName("withAlpha")
        fun withAlpha(alpha: Float, color: Color): Color = color.copy(alpha = alpha)

        /** = Color(value) from a packed ARGB long (PalDrawer's name) */
        @JvmStatic
        @JvmName("Color")
        fun color(value: Long): Color = androidx.compose.ui.graphics.Color(value)

        /** = Color.equals-impl0 on two packed colours */
        @JvmStatic
        fun colorEquals(a: Long, b: Long): Boolean = Color(a.toULong()) == Color(b.toULong())

        /** = Color.toString-impl on a packed colour */
        @JvmStatic
        fun colorToString(value: Long): String = Color(value.toULong()).toString()
    }
}
