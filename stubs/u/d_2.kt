// [lib] Stand-in for u.d_2 (a kind-merged class: a clock, as a type; and the DrawScope's DrawContext with k = size, h = canvas, n = transform, q = setSize): a box holding the real DrawContext (null in the clock role, which no app code reaches).
package u

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext

open class d_2(@JvmField val real: DrawContext? = null) : stand.Boxed {
    /** = transform (a DrawTransform; qe.l_2 is its merged class) */
    @JvmField
    val n: qe.l_2? = real?.let { qe.l_2(it.transform) }

    /** = size, packed (width bits high, height bits low) */
    fun k(): Long = real!!.size.let { (it.width.toRawBits().toLong() shl 32) or (it.height.toRawBits().toLong() and 0xFFFFFFFFL) }

    /** = size = packed */
    fun q(size: Long) {
        real!!.size = Size(Float.fromBits((size shr 32).toInt()), Float.fromBits(size.toInt()))
    }

    /** = canvas (i = save, o = restore) */
    fun h(): stand.CanvasBox = stand.CanvasBox(real!!.canvas)

    override fun real(): Any = real!!
}
