// [lib] Stand-in for m3.m_2 (= androidx.compose.ui.unit.LayoutDirection, a final enum): box of the real value.
package m3

import androidx.compose.ui.unit.LayoutDirection

class m_2(val direction: LayoutDirection) : stand.Boxed {
    override fun real(): Any = direction
}
