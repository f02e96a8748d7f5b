// [lib] Stand-in for shapes.DpKt (foundation RoundedCornerShapeKt, another renaming): roundedShape(radius dp) = RoundedCornerShape(radius.dp).
package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object DpKt {
    @JvmStatic
    fun roundedShape(radius: Float): Shape = RoundedCornerShape(radius.dp)
}
