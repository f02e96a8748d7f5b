// [lib] Stand-in for a3.b_2 (= ui-text Paragraph; a = its intrinsics with l() = minIntrinsicWidth, b() = height): a box holding the real paragraph.
package a3

import androidx.compose.ui.text.Paragraph
import stand.Boxed

class b_2(private val paragraph: Paragraph) : Boxed {
    @JvmField
    val a = Intrinsics()

    override fun real(): Any? = paragraph

    fun b(): Float = paragraph.height

    inner class Intrinsics {
        fun l(): Float = paragraph.minIntrinsicWidth
    }
}
