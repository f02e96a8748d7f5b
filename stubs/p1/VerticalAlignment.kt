// [lib] Stand-in for p1.VerticalAlignment (= Alignment.Vertical as a type, another renaming of ui.VerticalAlignment): a box around the real one.
package p1

class VerticalAlignment(@JvmField val real: androidx.compose.ui.Alignment.Vertical) : stand.Boxed {
    override fun real(): Any = real
}
