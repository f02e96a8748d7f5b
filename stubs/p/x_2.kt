// [lib] Stand-in for p.x_2 (animation-core EasingKt): b = LinearEasing, the real one.
package p

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing

object x_2 {
    @JvmField
    val b: Easing = LinearEasing
}
