// [lib] Stand-in for w1.l0_2: Compose's GraphicsLayerScope as a graphicsLayer block reads it (ParticleDrawer): field D = size (packed: width's float bits high, height's low), x = translationX, B = translationY; a box around the real scope.
package w1

import androidx.compose.ui.graphics.GraphicsLayerScope

class l0_2(private val real: GraphicsLayerScope) {
    @JvmField
    val D: Long = (real.size.width.toRawBits().toLong() shl 32) or (real.size.height.toRawBits().toLong() and 0xffffffffL)

    fun x(value: Float) {
        real.translationX = value
    }

    fun B(value: Float) {
        real.translationY = value
    }
}
