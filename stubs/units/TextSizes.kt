// [lib] Stand-in for units.TextSizes (ui-unit TextUnitKt): sp(int) returns the real TextUnit (a long on the JVM).
package units

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

object TextSizes {
    @JvmStatic
    @JvmName("sp")
    fun sp(value: Int): TextUnit = value.sp
}
