// [lib] Stand-in for layout.Spacing (= Arrangement.HorizontalOrVertical as a type, in SchoolSummaryContent's naming): is the real arrangement it wraps.
package layout

import androidx.compose.foundation.layout.Arrangement

class Spacing(private val real: Arrangement.HorizontalOrVertical) : Arrangement.HorizontalOrVertical by real, stand.Boxed {
    override fun real(): Any = real
}
