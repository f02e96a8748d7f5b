// [lib] Stand-in for draw.OffsetKt (ui ClipKt under another renaming): clip(modifier, shape), handed on to the real clip.
package draw

import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import stand.ModifierBox
import stand.Real

object OffsetKt {
    @JvmStatic
    fun clip(modifier: Any?, shape: Shape): ui.Modifier2 = ModifierBox.of(Real.modifier(modifier).clip(shape))
}
