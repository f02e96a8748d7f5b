// [infra] Join box for a real MeasurePolicy: implements the alias n2.s0_2 and hands everything on to the real policy.
package stand

import androidx.compose.ui.layout.MeasurePolicy

class MeasurePolicyBox(@JvmField val real: MeasurePolicy) : n2.s0_2, Boxed, MeasurePolicy by real {
    override fun real(): Any = real
    override fun equals(other: Any?) = other is MeasurePolicyBox && other.real == real
    override fun hashCode() = real.hashCode()
}
