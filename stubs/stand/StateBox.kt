// [infra] Join box for a real MutableState: implements the alias z0.y0_2 and hands everything on to the real state.
package stand

import androidx.compose.runtime.MutableState

class StateBox(@JvmField val real: MutableState<Any?>) : runtime.MutableState, Boxed, MutableState<Any?> by real {
    override fun real(): Any = real
    override fun equals(other: Any?) = other is StateBox && other.real == real
    override fun hashCode() = real.hashCode()
    override fun toString() = "StateBox($real)"
}
