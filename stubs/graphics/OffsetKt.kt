// [lib] Stand-in for graphics.OffsetKt (ui ClipKt under another renaming; the renamer's `offset` takes a shape): offset(modifier, shape) = Modifier.clip(shape), handed on.
package graphics

import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import stand.ModifierBox
import stand.Real

object OffsetKt {
    @JvmStatic
    fun offset(modifier: Any?, shape: Shape): ModifierBox = ModifierBox.of(Real.modifier(modifier).clip(shape))
}
