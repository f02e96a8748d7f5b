// [lib] Stand-in for layout.PaddingKt (foundation-layout SizeKt under another renaming): fillWidth = fillMaxWidth(fraction); weight (the renamer's name, guessed) = fillMaxWidth(fraction) too.
package layout

import androidx.compose.foundation.layout.fillMaxWidth
import stand.ModifierBox
import stand.Real

object PaddingKt {
    @JvmStatic
    fun fillWidth(modifier: Any?, fraction: Float): ui.Modifier2 = ModifierBox.of(Real.modifier(modifier).fillMaxWidth(fraction))

    /** Guessed: SizeKt's (Modifier, Float) member that a full-width text takes, fillMaxWidth. */
    @JvmStatic
    fun weight(modifier: Any?, fraction: Float): ModifierBox = ModifierBox.of(Real.modifier(modifier).fillMaxWidth(fraction))
}
