// [lib] Stand-in for w8.TextSizes (ui-unit TextUnitKt, another renaming of units.TextUnits.sp): sp(n) = n.sp; the real one.
package w8

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

object TextSizes {
    /** = Int.sp (the raw long the callers hold) */
    @JvmStatic
    @JvmName("sp")
    fun sp(value: Int): TextUnit = value.sp
}
