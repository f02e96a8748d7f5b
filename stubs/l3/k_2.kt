// [lib] Stand-in for l3.k_2 (= ui-text TextAlign, a value class over Int: 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End): boxes the real TextAlign.
package l3

import androidx.compose.ui.text.style.TextAlign

class k_2(@JvmField val value: Int) : stand.Boxed {
    override fun real(): Any = when (value) {
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        5 -> TextAlign.Start
        6 -> TextAlign.End
        else -> TextAlign.Unspecified
    }
}
