// [infra] Bridge for foundation-layout padding from Java: Dp arrives as a raw float; $default masks decoded by original position.
@file:JvmName("Paddings")

package stand

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

/** = Modifier.padding(all) */
fun all(modifier: Any?, all: Float): p1.q_2 = p1.q_2.of(Real.modifier(modifier).padding(all.dp))

/** = Modifier.padding(horizontal, vertical); mask bits 0 horizontal, 1 vertical (default 0.dp). */
fun symmetric(modifier: Any?, horizontal: Float, vertical: Float, mask: Int): p1.q_2 = p1.q_2.of(
    Real.modifier(modifier).padding(
        horizontal = if (Real.isDefault(mask, 0)) 0.dp else horizontal.dp,
        vertical = if (Real.isDefault(mask, 1)) 0.dp else vertical.dp,
    )
)

/** = Modifier.padding(start, top, end, bottom); mask bits 0..3 (default 0.dp). */
fun edges(modifier: Any?, start: Float, top: Float, end: Float, bottom: Float, mask: Int): p1.q_2 {
    fun v(i: Int, x: Float) = if (Real.isDefault(mask, i)) 0.dp else x.dp
    return p1.q_2.of(Real.modifier(modifier).padding(v(0, start), v(1, top), v(2, end), v(3, bottom)))
}

/** = Arrangement.spacedBy(space) (for y.i_2, a Java holder) */
fun spacedBy(space: Float): androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical =
    androidx.compose.foundation.layout.Arrangement.spacedBy(space.dp)
