// [lib] Stand-in for measure.Measures (ui-unit's Int.sp under an R8 name): of(n) = n.sp as the raw long.
package measure

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

object Measures {
    @JvmStatic
    @JvmName("of")
    fun of(value: Int): TextUnit = value.sp
}
