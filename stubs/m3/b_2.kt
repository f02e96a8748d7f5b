// [lib] Stand-in for m3.b_2 (= ui-unit ConstraintsKt): b = Constraints(minWidth, maxWidth, minHeight, maxHeight) with the $default mask (bits 1, 2, 4, 8 default each to 0 / Infinity); the real Constraints, boxed as Any.
package m3

import androidx.compose.ui.unit.Constraints

object b_2 {
    @JvmStatic
    fun b(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Any = Constraints(
        minWidth = if (mask and 1 != 0) 0 else minWidth,
        maxWidth = if (mask and 2 != 0) Constraints.Infinity else maxWidth,
        minHeight = if (mask and 4 != 0) 0 else minHeight,
        maxHeight = if (mask and 8 != 0) Constraints.Infinity else maxHeight,
    )
}
