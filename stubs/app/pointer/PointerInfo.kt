// [lib] Stand-in for app.pointer.PointerInfo (= androidx.compose.ui.input.pointer.PointerInputChange; type = PointerType as its int, 2 = Mouse): a box that hands on to the real change.
package app.pointer

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType

class PointerInfo(val real: PointerInputChange) : stand.Boxed {
    @JvmField
    val type: Int = listOf(PointerType.Unknown, PointerType.Touch, PointerType.Mouse, PointerType.Stylus, PointerType.Eraser)
        .indexOf(real.type)

    override fun real(): Any = real
}
