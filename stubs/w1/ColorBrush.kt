// [lib] Stand-in for w1.ColorBrush (= androidx.compose.ui.graphics.SolidColor, from a packed colour): a box around the real brush.
package w1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

class ColorBrush(value: Long) : stand.Boxed {
    @JvmField
    val real = SolidColor(Color(value.toULong()))

    override fun real(): Any = real
}
