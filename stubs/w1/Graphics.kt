// [lib] Stand-in for w1.Graphics (ui-graphics ColorKt + RectangleShapeKt, another renaming of w1.z_2): color(argb) = Color(Int) as its raw value, defaultShape = RectangleShape; the real ones.
package w1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object Graphics {
    /** = Color(argb: Int) (the raw long the callers hold) */
    @JvmStatic
    fun color(argb: Int): Long = Color(argb).value.toLong()

    /** = RectangleShape */
    @JvmField
    val defaultShape: Shape = RectangleShape
}
