// [lib] Stand-in for layout.Arrangement (= foundation-layout Arrangement object, another renaming): spacedBy(space dp), the real one (seen as layout.Spacing, which is it).
package layout

import androidx.compose.foundation.layout.Arrangement as RealArrangement
import androidx.compose.ui.unit.dp

object Arrangement {
    @JvmStatic
    fun spacedBy(space: Float): Spacing = Spacing(RealArrangement.spacedBy(space.dp))

    /** = Arrangement.Top, Column's default (LoginFormContent's column). */
    /** = Arrangement.Start, Row's default (the account section's opt-in row). */
    @JvmField
    val ROW_DEFAULT: RealArrangement.Horizontal = RealArrangement.Start

    @JvmField
    val COLUMN_DEFAULT: RealArrangement.Vertical = RealArrangement.Top
}
