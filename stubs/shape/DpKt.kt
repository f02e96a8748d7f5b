// [lib] Stand-in for shape.DpKt (foundation RoundedCornerShapeKt): dp(n) (int or float) = RoundedCornerShape(n.dp), returned real.
package shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object DpKt {
    @JvmStatic
    fun dp(value: Int): RoundedCornerShape = RoundedCornerShape(value.dp)

    @JvmStatic
    fun dp(value: Float): RoundedCornerShape = RoundedCornerShape(value.dp)
}
