// [lib] Stand-in for units.TextUnitType (= ui-unit TextUnitType, a value class): a box; real() is the real type.
package units

class TextUnitType(val real: androidx.compose.ui.unit.TextUnitType) : stand.Boxed {
    override fun real(): Any = real
}
