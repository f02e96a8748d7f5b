// [infra] A real read-only State seen as a MutableState (decompiled code types some read-only states as z0.y0_2 and casts to MutableState); writes are refused.
package stand

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class StateView(private val state: State<Any?>) : MutableState<Any?> {
    override var value: Any?
        get() = state.value
        set(_) = throw UnsupportedOperationException("read-only state")

    override fun component1(): Any? = value
    override fun component2(): (Any?) -> Unit = { value = it }
    override fun equals(other: Any?) = other is StateView && other.state == state
    override fun hashCode() = state.hashCode()
}
