// [lib] Stand-in for w1.s_2 (= Color's members, made static by R8): b(alpha, color) = color.copy(alpha = alpha); the real copy.
@file:JvmName("s_2")

package w1

import androidx.compose.ui.graphics.Color

/** = Color.copy(alpha = alpha); R8 dropped red/green/blue (always defaulted) and put alpha first. */
@JvmName("b")
fun b(alpha: Float, color: Color): Color = color.copy(alpha = alpha)
