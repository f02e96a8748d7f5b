// [lib] Stand-in for w1.ColorValues (ui-graphics ColorKt): toColor(argb: Int) and argb(argb: Long) return the real Color (a long on the JVM).
package w1

import androidx.compose.ui.graphics.Color

object ColorValues {
    @JvmStatic
    @JvmName("toColor")
    fun toColor(argb: Int): Color = Color(argb)

    @JvmStatic
    @JvmName("argb")
    fun argb(argb: Long): Color = Color(argb)
}
