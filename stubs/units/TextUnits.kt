// [lib] Stand-in for units.TextUnits (ui-unit TextUnit members): getValue(unit) = TextUnit.value, areEqual = equals, asString = toString, types = TextUnit's type table (boxed), for the raw long Java passes.
package units

import androidx.compose.ui.unit.TextUnit

object TextUnits {
    @JvmStatic
    @JvmName("getValue")
    fun getValue(unit: TextUnit): Float = unit.value

    @JvmStatic
    @JvmName("areEqual")
    fun areEqual(a: TextUnit, b: TextUnit): Boolean = a == b

    @JvmStatic
    @JvmName("asString")
    fun asString(unit: TextUnit): String = unit.toString()

    /** TextUnit's table of unit types (Unspecified, Sp, Em), boxed */
    @JvmField
    val types: Array<TextUnitType> = arrayOf(
        TextUnitType(androidx.compose.ui.unit.TextUnitType.Unspecified),
        TextUnitType(androidx.compose.ui.unit.TextUnitType.Sp),
        TextUnitType(androidx.compose.ui.unit.TextUnitType.Em),
    )

    /** = Int.sp */
    @JvmStatic
    @JvmName("sp")
    fun sp(value: Int): TextUnit = androidx.compose.ui.unit.TextUnit(value.toFloat(), androidx.compose.ui.unit.TextUnitType.Sp)
}
