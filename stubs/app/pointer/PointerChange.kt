// [lib] Stand-in for app.pointer.PointerChange (= androidx.compose.ui.input.pointer.PointerInputChange; isActive = pressed, isTracked = previousPressed, guessed): a box that hands on to the real change.
package app.pointer

import androidx.compose.ui.input.pointer.PointerInputChange

class PointerChange(val real: PointerInputChange) : stand.Boxed {
    @JvmField
    val isActive: Boolean = real.pressed

    @JvmField
    val isTracked: Boolean = real.previousPressed

    override fun real(): Any = real
}
