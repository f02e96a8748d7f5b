// [lib] Stand-in for k2.Logger2 (compose ui PointerId, its toString as an R8 outline): format = PointerId(id).toString(), the real one.
package k2

import androidx.compose.ui.input.pointer.PointerId

object Logger2 {
    @JvmStatic
    fun format(id: Long): String = PointerId(id).toString()
}
