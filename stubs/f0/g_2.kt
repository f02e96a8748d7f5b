// [lib] Stand-in for f0.g_2 (foundation RoundedCornerShapeKt): b = RoundedCornerShape(dp), a = CircleShape; the real ones.
@file:JvmName("g_2")

package f0

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** = RoundedCornerShape(size) (a Dp: a float on the JVM) */
@JvmName("b")
fun b(size: Float): Shape = RoundedCornerShape(size.dp)

/** = CircleShape (RoundedCornerShape(50%)); guessed: the no-argument getter beside RoundedCornerShape, used for a pill button */
@JvmName("a")
fun a(): Shape = CircleShape
