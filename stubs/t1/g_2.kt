// [lib] Stand-in for t1.g_2 (ui ClipKt and AlphaKt): b = Modifier.clip(shape), a = Modifier.alpha(alpha); the real ones.
@file:JvmName("g_2")

package t1

import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import stand.Real

/** = Modifier.clip(shape) */
@JvmName("b")
fun b(modifier: Any?, shape: Any?): p1.q_2 = p1.q_2.of(Real.modifier(modifier).clip(Real.of(shape) as Shape))

/** = Modifier.alpha(alpha) */
@JvmName("a")
fun a(modifier: Any?, alpha: Float): p1.q_2 = p1.q_2.of(Real.modifier(modifier).alpha(alpha))
