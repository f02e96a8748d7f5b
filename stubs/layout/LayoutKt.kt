// [lib] Stand-in for layout.LayoutKt (foundation-layout PaddingKt under another renaming): padding(modifier, all dp) and spacer (Spacer), handed on to the real padding.
package layout

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import stand.ModifierBox
import stand.Real

object LayoutKt {
    @JvmStatic
    fun padding(modifier: Any?, all: Float): ui.Modifier2 = ModifierBox.of(Real.modifier(modifier).padding(all.dp))

    /** = Spacer(modifier) without $changed, as y.c_2.g. */
    @JvmStatic
    fun spacer(modifier: Any?, composer: androidx.compose.runtime.Composer) = y.c_2.g(modifier, composer)
}
