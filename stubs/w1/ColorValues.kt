// [lib] Stand-in for w1.ColorValues (ui-graphics ColorKt): toColor(argb: Int) and argb(argb: Long) return the real Color (a long on the JVM); withAlpha = Color.copy(alpha); base = Color.White.
package w1

import androidx.compose.ui.graphics.Color

object ColorValues {
    /** = Color.White (the name tells no colour; the plain base colour), as its packed long */
    @JvmField
    val base: Long = Color.White.value.toLong()

    /** = Color.copy(alpha = alpha) */
    @JvmStatic
    @JvmName("withAlpha")
    fun withAlpha(alpha: Float, color: Color): Color = color.copy(alpha = alpha)

    @JvmStatic
    @JvmName("toColor")
    fun toColor(argb: Int): Color = Color(argb)

    @JvmStatic
    @JvmName("argb")
    fun argb(argb: Long): Color = Color(argb)
}
