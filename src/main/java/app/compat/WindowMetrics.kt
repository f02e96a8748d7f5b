/*
 * Holds a window's bounds as RectBounds plus a display density. It gives the bounds out as an
 * Android Rect and compares instances by both values.
 */
package app.compat

import android.graphics.Rect
import geometry.RectBounds

@Suppress("DEPRECATION")
class WindowMetrics internal constructor(private val bounds: RectBounds, val density: Float) {
    
    constructor(value: Rect, density: Float): this(RectBounds(value), density)
    
    fun getBounds(): Rect {
        // Each call builds a new Rect from four ints, so a caller changing it leaves the stored
        // bounds unchanged.
        return Rect(bounds.left, bounds.top, bounds.right, bounds.bottom)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as WindowMetrics
        if (bounds != other.bounds) return false
        return density == other.density
    }

    override fun hashCode(): Int {
        var result = bounds.hashCode()
        result = 31 * result + density.hashCode()
        return result
    }

    override fun toString(): String {
        return "WindowMetrics(_bounds=$bounds, density=$density)"
    }
}
