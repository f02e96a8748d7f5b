// [lib] Stand-in for ui.HorizontalAlignment (= Alignment.Horizontal as a type, in SchoolSummaryContent's naming): is the real alignment it wraps.
package ui

import androidx.compose.ui.Alignment

class HorizontalAlignment(private val real: Alignment.Horizontal) : Alignment.Horizontal by real, stand.Boxed {
    override fun real(): Any = real
}
