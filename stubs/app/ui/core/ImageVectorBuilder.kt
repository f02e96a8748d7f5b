// [lib] Stand-in for app.ui.core.ImageVectorBuilder (= ImageVector.Builder): the R8 constructor (name, default width and height in dp, viewport, tint, blend mode, autoMirror, $default mask), addPath's $default form (nodes, fill) and build(), handed on to the real builder.
package app.ui.core

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

class ImageVectorBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, @Suppress("UNUSED_PARAMETER") tintBlendMode: Int, autoMirror: Boolean, mask: Int,
) {
    /** The tint (bit 5) and blend mode (bit 6) take the real defaults when the mask says so; the one caller passes 96. */
    @JvmField
    val real = androidx.compose.ui.graphics.vector.ImageVector.Builder(
        name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
        if (mask and 32 != 0) Color.Unspecified else Color(tintColor.toULong()), autoMirror = autoMirror,
    )

    fun build(): ImageVector = ImageVector(real.build())

    companion object {
        /** = ImageVector.Builder.addPath(pathData, fill = fill) with the other parameters at their defaults. */
        @JvmStatic
        fun addPath(builder: ImageVectorBuilder, nodes: List<PathNode>, fill: w1.ColorBrush) {
            builder.real.addPath(nodes, fill = fill.real)
        }
    }
}
