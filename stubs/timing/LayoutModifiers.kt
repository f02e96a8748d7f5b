// [lib] Stand-in for timing.LayoutModifiers (ui's OnRemeasuredModifierKt): onSizeChanged(modifier, callback), handed on to the real one.
package timing

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged as realOnSizeChanged

object LayoutModifiers {
    @JvmStatic
    fun onSizeChanged(modifier: Modifier, onSizeChanged: (Any?) -> Any?): Modifier = modifier.realOnSizeChanged { onSizeChanged(it) }
}
