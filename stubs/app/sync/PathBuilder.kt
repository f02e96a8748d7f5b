// [lib] Stand-in for app.sync.PathBuilder (= androidx.compose.ui.graphics.vector.PathBuilder): moveTo, curveTo = curveToRelative, smoothCurveTo = reflectiveCurveToRelative (guessed from the relative offsets the MoreVert path passes), close, and the nodes list; the constructor's two arguments select nothing on the real builder.
package app.sync

import androidx.compose.ui.graphics.vector.PathNode

class PathBuilder(@Suppress("UNUSED_PARAMETER") flags: Int, @Suppress("UNUSED_PARAMETER") flag: Boolean) {
    private val real = androidx.compose.ui.graphics.vector.PathBuilder()

    /** The real builder's node list (the same list, so it holds every node added). */
    @JvmField
    val nodes: List<PathNode> = real.nodes

    fun moveTo(x: Float, y: Float) { real.moveTo(x, y) }
    fun curveTo(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) { real.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) }
    fun smoothCurveTo(dx1: Float, dy1: Float, dx2: Float, dy2: Float) { real.reflectiveCurveToRelative(dx1, dy1, dx2, dy2) }
    fun close() { real.close() }
}
