// [lib] Stand-in for colors.ColorValues (ui-graphics ColorKt and RectangleShapeKt, a third renaming): color(argb) = Color(argb), defaultShape = RectangleShape.
package colors

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object ColorValues {
    @JvmStatic
    @JvmName("color")
    fun color(argb: Int): Color = Color(argb)

    @JvmField
    val defaultShape: Shape = RectangleShape
}
