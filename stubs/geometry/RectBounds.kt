// [lib] Stand-in for geometry.RectBounds (= androidx.window's core Bounds: left, top, right, bottom of a Rect): plain value class of the four edges.
package geometry

import android.graphics.Rect

data class RectBounds(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int) {
    constructor(rect: Rect) : this(rect.left, rect.top, rect.right, rect.bottom)
}
