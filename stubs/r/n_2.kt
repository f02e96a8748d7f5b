// [lib] Stand-in for r.n_2 (merged foundation statics): f = Modifier.background(color, shape), a = Canvas(modifier, onDraw); hands on to the real ones.
@file:JvmName("n_2")

package r

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import stand.Real

/** = Modifier.background(color, shape) */
@JvmName("f")
fun f(modifier: Any?, color: Color, shape: Any?): p1.q_2 = p1.q_2.of(Real.modifier(modifier).background(color, Real.of(shape) as Shape))

/** = Canvas(modifier, onDraw). The decompiled onDraw casts its argument to y1.d_2, so the real DrawScope is boxed. */
@Suppress("UNCHECKED_CAST")
@Composable
@NonRestartableComposable
@JvmName("a")
fun a(modifier: Any?, onDraw: Function1<*, *>) {
    val draw = remember(onDraw) { { s: androidx.compose.ui.graphics.drawscope.DrawScope -> (onDraw as Function1<Any?, Any?>)(stand.DrawScopeBox(s)); Unit } }
    Canvas(Real.modifier(modifier), draw)
}
