// [lib] Stand-in for p.d_2 (animation-core statics): a = Animatable(initialValue) (visibility threshold defaulted), boxed as p.c_2; r = rememberInfiniteTransition, h = InfiniteTransition.animateFloat, q = infiniteRepeatable, v = tween.
@file:JvmName("d_2")

package p

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animateFloat

@JvmName("a")
fun a(initialValue: Float): c_2 = c_2(Animatable(initialValue))

/** = rememberInfiniteTransition(label); R8 dropped $default */
@androidx.compose.runtime.Composable
@JvmName("r")
fun r(label: String): g0_2 = g0_2(androidx.compose.animation.core.rememberInfiniteTransition(label))

/** = InfiniteTransition.animateFloat(initialValue, targetValue, animationSpec, label), boxed as p.e0_2 */
@Suppress("UNCHECKED_CAST")
@androidx.compose.runtime.Composable
@JvmName("h")
fun h(transition: g0_2, initialValue: Float, targetValue: Float, animationSpec: Any?, label: String = "FloatAnimation"): e0_2 =
    e0_2(transition.real.animateFloat(initialValue, targetValue, animationSpec as androidx.compose.animation.core.InfiniteRepeatableSpec<Float>, label))

/** = infiniteRepeatable(animation, repeatMode, initialStartOffset) with its $default mask (bit 1 repeatMode, bit 2 initialStartOffset) */
@JvmName("q")
fun q(animation: y1_2, repeatMode: r0_2, mask: Int): androidx.compose.animation.core.InfiniteRepeatableSpec<Float> =
    androidx.compose.animation.core.infiniteRepeatable(animation.real, if (mask and 2 != 0) androidx.compose.animation.core.RepeatMode.Restart else repeatMode.real)

/** = tween(durationMillis, delayMillis, easing) with its $default mask (bit 0 duration 300, bit 1 delay 0, bit 2 easing FastOutSlowIn) */
@JvmName("v")
fun v(durationMillis: Int, delayMillis: Int, easing: Any?, mask: Int): y1_2 = y1_2(
    androidx.compose.animation.core.tween(
        if (mask and 1 != 0) 300 else durationMillis,
        if (mask and 2 != 0) 0 else delayMillis,
        if (mask and 4 != 0) androidx.compose.animation.core.FastOutSlowInEasing else easing as androidx.compose.animation.core.Easing,
    ),
)
