// [lib] Stand-in for w1.z_2 (merged ui-graphics ColorKt + RectangleShapeKt): c = Color(Int), d = Color(Long), b = RectangleShape; the real ones.
@file:JvmName("z_2")

package w1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** = Color(argb: Int) (a long on the JVM) */
@JvmName("c")
fun c(argb: Int): Color = Color(argb)

/** = Color(argb: Long) (callers pass 0xAARRGGBB as a long) */
@JvmName("d")
fun d(argb: Long): Color = Color(argb)

/** = RectangleShape */
@JvmField
val b: Shape = RectangleShape
