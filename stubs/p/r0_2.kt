// [lib] Stand-in for p.r0_2 (= animation-core RepeatMode, an enum): the two constants, each naming the real one.
package p

import androidx.compose.animation.core.RepeatMode

enum class r0_2(@JvmField val real: RepeatMode) {
    Restart(RepeatMode.Restart),
    Reverse(RepeatMode.Reverse),
}
