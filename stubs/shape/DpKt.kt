// [lib] Stand-in for shape.DpKt (foundation RoundedCornerShapeKt): dp(n) = RoundedCornerShape(n.dp), returned real.
package shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object DpKt {
    @JvmStatic
    fun dp(value: Int): RoundedCornerShape = RoundedCornerShape(value.dp)
}
