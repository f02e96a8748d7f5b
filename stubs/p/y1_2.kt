// [lib] Stand-in for p.y1_2 (= animation-core TweenSpec<Float>, a final class): a box holding the real spec.
package p

import androidx.compose.animation.core.TweenSpec

class y1_2(@JvmField val real: TweenSpec<Float>) : stand.Boxed {
    override fun real(): Any = real
}
