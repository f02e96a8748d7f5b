// [lib] Stand-in for p.c_2 (= androidx.compose.animation.core.Animatable<Float, AnimationVector1D>, a final class; d = value): a box; real() is the real Animatable.
package p

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

class c_2(@JvmField val real: Animatable<Float, AnimationVector1D>) : stand.Boxed {
    /** = value */
    fun d(): Any = real.value

    override fun real(): Any = real
}
