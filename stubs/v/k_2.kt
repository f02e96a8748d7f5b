// [lib] Stand-in for v.k_2 (= androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider, R8 short names a/b): extends the real interface; the real members call the short names.
package v

import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider

interface k_2 : SnapLayoutInfoProvider {
    /** calculateApproachOffset(velocity, decayOffset). */
    fun a(velocity: Float, offset: Float): Float

    /** calculateSnapOffset(velocity). */
    fun b(velocity: Float): Float

    override fun calculateApproachOffset(velocity: Float, decayOffset: Float): Float = a(velocity, decayOffset)

    override fun calculateSnapOffset(velocity: Float): Float = b(velocity)
}
