// [infra] Box for a real Canvas as the DrawContext stand-in u.d_2 hands it out (R8 short names i = save, o = restore).
package stand

import androidx.compose.ui.graphics.Canvas

class CanvasBox(@JvmField val real: Canvas) : Boxed {
    /** = save() */
    fun i() = real.save()

    /** = restore() */
    fun o() = real.restore()

    override fun real(): Any = real
}
