// [infra] Join box for a real (read-only) State: implements the alias z0.i2_2 and hands everything on to the real state.
package stand

import androidx.compose.runtime.State

class ReadStateBox(@JvmField val real: State<Any?>) : z0.i2_2, Boxed, State<Any?> by real {
    override fun real(): Any = real
    override fun equals(other: Any?) = other is ReadStateBox && other.real == real
    override fun hashCode() = real.hashCode()
    override fun toString() = "ReadStateBox($real)"
}
