// [lib] Stand-in for layout.PaddingKt (foundation-layout SizeKt under another renaming): fillWidth = fillMaxWidth(fraction), height, size; weight (the renamer's name, guessed) = fillMaxWidth(fraction) too.
package layout

import androidx.compose.foundation.layout.size

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp
import stand.ModifierBox
import stand.Real

object PaddingKt {
    @JvmStatic
    fun fillWidth(modifier: Any?, fraction: Float): ui.Modifier2 = ModifierBox.of(Real.modifier(modifier).fillMaxWidth(fraction))

    /** = Modifier.height(dp) */
    @JvmStatic
    fun height(modifier: Any?, size: Float): ui.Modifier2 = ModifierBox.of(Real.modifier(modifier).height(size.dp))

    /** Guessed: SizeKt's (Modifier, Float) member that a full-width text takes, fillMaxWidth. */
    @JvmStatic
    fun weight(modifier: Any?, fraction: Float): ModifierBox = ModifierBox.of(Real.modifier(modifier).fillMaxWidth(fraction))

    /** = Modifier.size(dp) (SchoolSummaryContent's icons) */
    @JvmStatic
    fun size(modifier: Any?, size: Float): ui.Modifier2 = ModifierBox.of(Real.modifier(modifier).size(size.dp))
}
