// [lib] Stand-in for p.d_2 (animation-core AnimatableKt): a = Animatable(initialValue) (visibility threshold defaulted), boxed as p.c_2.
@file:JvmName("d_2")

package p

import androidx.compose.animation.core.Animatable

@JvmName("a")
fun a(initialValue: Float): c_2 = c_2(Animatable(initialValue))
