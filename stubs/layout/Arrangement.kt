// [lib] Stand-in for layout.Arrangement (= foundation-layout Arrangement object, another renaming): spacedBy(space dp), the real one.
package layout

import androidx.compose.foundation.layout.Arrangement as RealArrangement
import androidx.compose.ui.unit.dp

object Arrangement {
    @JvmStatic
    fun spacedBy(space: Float): RealArrangement.HorizontalOrVertical = RealArrangement.spacedBy(space.dp)

    /** = Arrangement.Top, Column's default (LoginFormContent's column). */
    @JvmField
    val COLUMN_DEFAULT: RealArrangement.Vertical = RealArrangement.Top
}
