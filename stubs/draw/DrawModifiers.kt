// [lib] Stand-in for draw.DrawModifiers (ui's AlphaKt): alpha(modifier, alpha), handed on to the real one.
package draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha as realAlpha

object DrawModifiers {
    @JvmStatic
    fun alpha(modifier: Modifier, alpha: Float): Modifier = modifier.realAlpha(alpha)
}
