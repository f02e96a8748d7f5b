// [lib] Stand-in for graphics.ColorKt (= androidx.compose.ui.graphics.Color, boxed; field value = the raw value; statics Black, Unspecified, copy(alpha) and equals-impl0): an open box, so w1.s_2 (another name of the boxed Color) extends it.
package graphics

import androidx.compose.ui.graphics.Color

open class ColorKt(@JvmField val value: Long) {
    companion object {
        /** = Color.Black (raw) */
        @JvmField
        val Black: Long = Color.Black.value.toLong()

        /** = Color.Unspecified (raw) */
        @JvmField
        val Unspecified: Long = Color.Unspecified.value.toLong()

        /** = Color.equals-impl0 */
        /** = Color.copy(alpha = alpha) (raw) */
        @JvmStatic
        fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

        @JvmStatic
        fun equalsColor(a: Long, b: Long): Boolean = a == b
    }
}
