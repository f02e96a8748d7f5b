// [lib] Stand-in for layout.LayoutKt (foundation-layout PaddingKt under another renaming): padding / padded (modifier, all dp), padding (start, top, end, bottom, $default mask), sized (modifier, horizontal, vertical, $default mask) and spacer (Spacer), handed on to the real padding.
package layout

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import stand.ModifierBox
import stand.Real

object LayoutKt {
    @JvmStatic
    fun padding(modifier: Any?, all: Float): ModifierBox = ModifierBox.of(Real.modifier(modifier).padding(all.dp))

    /** = padding(start, top, end, bottom)$default: mask bit 0 start, 1 top, 2 end, 3 bottom (default 0.dp) */
    @JvmStatic
    fun padding(modifier: Any?, start: Float, top: Float, end: Float, bottom: Float, mask: Int): ModifierBox {
        fun side(index: Int, value: Float) = if (Real.isDefault(mask, index)) 0.dp else value.dp
        return ModifierBox.of(Real.modifier(modifier).padding(side(0, start), side(1, top), side(2, end), side(3, bottom)))
    }

    /** = padding(all), as padding */
    @JvmStatic
    fun padded(modifier: Any?, all: Float): ModifierBox = padding(modifier, all)

    /** = padding(horizontal, vertical)$default: mask bit 0 horizontal, 1 vertical (default 0.dp) */
    @JvmStatic
    fun sized(modifier: Any?, horizontal: Float, vertical: Float, mask: Int): ModifierBox = ModifierBox.of(
        Real.modifier(modifier).padding(
            horizontal = if (Real.isDefault(mask, 0)) 0.dp else horizontal.dp,
            vertical = if (Real.isDefault(mask, 1)) 0.dp else vertical.dp,
        )
    )

    /** = Spacer(modifier) without $changed, as y.c_2.g. */
    @JvmStatic
    fun spacer(modifier: Any?, composer: androidx.compose.runtime.Composer) = y.c_2.g(modifier, composer)
}
