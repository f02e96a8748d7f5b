// [lib] Stand-in for color.ColorValues (ui-graphics ColorKt): colorOf(argb) returns the real Color (a long on the JVM); shape = RectangleShape.
package color

import androidx.compose.ui.graphics.Color

object ColorValues {
    /** = RectangleShape, the shape background(color) takes by default */
    @JvmField
    val shape: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape

    @JvmStatic
    @JvmName("colorOf")
    fun colorOf(argb: Int): Color = Color(argb)
}
