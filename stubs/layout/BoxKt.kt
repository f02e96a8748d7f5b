// [lib] Stand-in for layout.BoxKt (foundation-layout BoxKt, another renaming): box(modifier) = Box(modifier), the content-less overload.
package layout

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable

object BoxKt {
    /** R8 kept (modifier, composer, $changed); $changed passed as 0. */
    @JvmStatic
    @Composable
    @NonRestartableComposable
    fun box(modifier: Any?) = Box(stand.Real.modifier(modifier))
}
