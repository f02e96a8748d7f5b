// [lib] Stand-in for foundation.ModifierKt (foundation BackgroundKt and BorderKt, another renaming): background(modifier, color, shape) and border(width dp, color, modifier, shape), handed on to the real ones.
package foundation

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import stand.ModifierBox
import stand.Real

object ModifierKt {
    @JvmStatic
    @JvmName("background")
    fun background(modifier: Any?, color: Color, shape: Shape): ModifierBox =
        ModifierBox.of(Real.modifier(modifier).background(color, shape))

    @JvmStatic
    @JvmName("border")
    fun border(width: Float, color: Color, modifier: Any?, shape: Shape): ModifierBox =
        ModifierBox.of(Real.modifier(modifier).border(width.dp, color, shape))
}
