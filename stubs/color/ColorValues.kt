// [lib] Stand-in for color.ColorValues (ui-graphics ColorKt): colorOf(argb) returns the real Color (a long on the JVM).
package color

import androidx.compose.ui.graphics.Color

object ColorValues {
    @JvmStatic
    @JvmName("colorOf")
    fun colorOf(argb: Int): Color = Color(argb)
}
