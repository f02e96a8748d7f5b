// [lib] Stand-in for w1.z_2 (merged ui-graphics ColorKt + RectangleShapeKt): c = Color(Int), d = Color(Long), b = RectangleShape; the real ones.
@file:JvmName("z_2")

package w1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape

/** = Color(argb: Int) (a long on the JVM) */
@JvmName("c")
fun c(argb: Int): Color = Color(argb)

/** = Color(argb: Long) (callers pass 0xAARRGGBB as a long) */
@JvmName("d")
fun d(argb: Long): Color = Color(argb)

/** = RectangleShape, boxed as the type w1.k0_2 (stand-ins unwrap it, so the real object keeps its fast path) */
@JvmField
val b: k0_2 = k0_2(RectangleShape)
