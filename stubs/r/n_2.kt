// [lib] Stand-in for r.n_2 (merged foundation statics): f = Modifier.background(color, shape), h = Modifier.border(width, color, shape), a = Canvas(modifier, onDraw), c = Image(bitmap), k = clickable, o = rememberScrollState, p = verticalScroll; hands on to the real ones.
@file:JvmName("n_2")

package r

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import stand.Real

/** = Modifier.background(color, shape) */
@JvmName("f")
fun f(modifier: Any?, color: Color, shape: Any?): p1.q_2 = p1.q_2.of(Real.modifier(modifier).background(color, Real.of(shape) as Shape))

/** = Modifier.border(width.dp, color, shape) (R8 put the width first and the receiver third) */
@JvmName("h")
fun h(width: Float, color: Color, modifier: Any?, shape: Any?): p1.q_2 =
    p1.q_2.of(Real.modifier(modifier).border(androidx.compose.ui.unit.Dp(width), color, Real.of(shape) as Shape))

/** = Canvas(modifier, onDraw). The decompiled onDraw casts its argument to y1.d_2, so the real DrawScope is boxed. */
@Suppress("UNCHECKED_CAST")
@Composable
@NonRestartableComposable
@JvmName("a")
fun a(modifier: Any?, onDraw: Function1<*, *>) {
    val draw = remember(onDraw) { { s: androidx.compose.ui.graphics.drawscope.DrawScope -> (onDraw as Function1<Any?, Any?>)(stand.DrawScopeBox(s)); Unit } }
    Canvas(Real.modifier(modifier), draw)
}

/** = Image(bitmap, contentDescription = null, modifier): R8 kept bitmap and modifier only (the rest defaulted) and dropped $changed */
@JvmName("c")
fun c(bitmap: androidx.compose.ui.graphics.ImageBitmap, modifier: Any?, composer: androidx.compose.runtime.Composer) =
    stand.ComposeCalls.image(bitmap, modifier, composer)

/**
 * = Modifier.clickable(enabled, onClickLabel, role, onClick) with its $default mask (bit 0 enabled,
 * 1 onClickLabel; the callers' bit 3 names no parameter that has a default and is ignored)
 */
@JvmName("k")
fun k(modifier: Any?, enabled: Boolean, onClickLabel: String?, role: Any?, onClick: Function0<*>, mask: Int): p1.q_2 =
    p1.q_2.of(
        Real.modifier(modifier).clickable(
            enabled = if (Real.isDefault(mask, 0)) true else enabled,
            onClickLabel = if (Real.isDefault(mask, 1)) null else onClickLabel,
            role = if (Real.isDefault(mask, 2)) null else Real.of(role) as androidx.compose.ui.semantics.Role?,
        ) { onClick.invoke() },
    )

/** = rememberScrollState() (initial 0); R8 dropped $changed */
@JvmName("o")
fun o(composer: androidx.compose.runtime.Composer): androidx.compose.foundation.ScrollState = stand.ComposeCalls.rememberScrollState(composer)

/** = Modifier.verticalScroll(state, enabled) (flingBehavior and reverseScrolling defaulted) */
@JvmName("p")
fun p(modifier: Any?, state: androidx.compose.foundation.ScrollState, enabled: Boolean): p1.q_2 =
    p1.q_2.of(Real.modifier(modifier).verticalScroll(state, enabled))
