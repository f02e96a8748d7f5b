// [lib] Stand-in for w8.IconSupport (merged unit helpers, in PlayerMenuContent's renaming): sp(Int) = Int.sp and dp(Double) = Double.sp (its value is a TextUnit, a letter spacing), TextUnits (longs to Java).
package w8

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

object IconSupport {
    @JvmStatic
    @JvmName("sp")
    fun sp(value: Int): TextUnit = value.sp

    @JvmStatic
    @JvmName("dp")
    fun dp(value: Double): TextUnit = value.sp
}
