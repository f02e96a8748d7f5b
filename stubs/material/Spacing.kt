// [lib] Stand-in for material.Spacing (= material3 Shapes(extraSmall, small, medium, large, extraLarge), misnamed): boxes a real Shapes.
package material

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material3.Shapes

class Spacing(extraSmall: Any, small: Any, medium: Any, large: Any, extraLarge: Any) : stand.Boxed {
    @JvmField
    val real = Shapes(shape(extraSmall), shape(small), shape(medium), shape(large), shape(extraLarge))

    private fun shape(x: Any) = stand.Real.of(x) as CornerBasedShape

    override fun real(): Any = real
}
