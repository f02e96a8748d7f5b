// [lib] Stand-in for p.j_2 (= animation-core AnimationSpec<Float>): a box holding the real spec.
package p

import androidx.compose.animation.core.AnimationSpec
import stand.Boxed

class j_2(val spec: AnimationSpec<Float>) : Boxed {
    override fun real(): Any? = spec
}
