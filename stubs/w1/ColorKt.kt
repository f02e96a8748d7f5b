// [lib] Stand-in for w1.ColorKt (= androidx.compose.ui.graphics.Color boxed, a second renaming of w1.s_2; withAlpha = copy(alpha)): an open box like graphics.ColorKt, which it extends.
package w1

import androidx.compose.ui.graphics.Color

class ColorKt(value: Long) : graphics.ColorKt(value), stand.Boxed {
    override fun real(): Any = Color(value.toULong())

    companion object {
        /** = Color.copy(alpha = alpha) */
        @JvmStatic
        @JvmName("withAlpha")
        fun withAlpha(alpha: Float, color: Color): Color = color.copy(alpha = alpha)
    }
}
