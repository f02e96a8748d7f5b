// [lib] Stand-in for units.TextUnits (ui-unit TextUnit members): getValue(unit) = TextUnit.value, for the raw long Java passes.
package units

import androidx.compose.ui.unit.TextUnit

object TextUnits {
    @JvmStatic
    @JvmName("getValue")
    fun getValue(unit: TextUnit): Float = unit.value
}
