// [lib] Stand-in for p.g0_2 (= animation-core InfiniteTransition, a final class): a box holding the real transition.
package p

import androidx.compose.animation.core.InfiniteTransition

class g0_2(@JvmField val real: InfiniteTransition) : stand.Boxed {
    override fun real(): Any = real
}
