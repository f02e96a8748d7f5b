// [lib] Stand-in for p.e0_2 (= InfiniteTransition.TransitionAnimationState, a final State; p_3 = its value state): a box over the real State that animateFloat returns.
package p

import androidx.compose.runtime.State

class e0_2(@JvmField val p_3: State<Float>) : z0.i2_2, stand.Boxed {
    override val value: Any get() = p_3.value

    override fun real(): Any = p_3
}
