// [lib] Stand-in for layout.PaddingKt (foundation-layout SizeKt under another renaming): fillWidth = fillMaxWidth(fraction).
package layout

import androidx.compose.foundation.layout.fillMaxWidth
import stand.ModifierBox
import stand.Real

object PaddingKt {
    @JvmStatic
    fun fillWidth(modifier: Any?, fraction: Float): ui.Modifier2 = ModifierBox.of(Real.modifier(modifier).fillMaxWidth(fraction))
}
