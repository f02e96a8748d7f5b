package bridge

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A decompiled draw lambda through the DrawScope stand-ins (y1.d_2 statics: $default masks by original position). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DrawBridgeTest {
    @Test
    fun barChartDrawerDrawsGridAndBars() {
        val lines = mutableListOf<Pair<Offset, Offset>>()
        val bars = mutableListOf<Triple<Rect, Color, CornerRadius>>()
        CanvasDrawScope().draw(Density(1f), LayoutDirection.Ltr, Canvas(android.graphics.Canvas()), Size(100f, 50f)) {
            val real = this
            val recorder = object : y1.d_2, DrawScope by real {
                override fun drawLine(color: Color, start: Offset, end: Offset, strokeWidth: Float, cap: StrokeCap,
                    pathEffect: PathEffect?, alpha: Float, colorFilter: ColorFilter?, blendMode: BlendMode) {
                    lines += start to end
                }

                override fun drawRoundRect(color: Color, topLeft: Offset, size: Size, cornerRadius: CornerRadius,
                    style: DrawStyle, alpha: Float, colorFilter: ColorFilter?, blendMode: BlendMode) {
                    bars += Triple(Rect(topLeft, size), color, cornerRadius)
                }
            }
            app.drifter.BarChartDrawer(arrayListOf(1f, 0f), Color.Red.value.toLong(), Color.Blue.value.toLong(), 0).invoke(recorder)
        }
        // grid at 0, 50 and 100 % of the height; bars 31 wide in 50-wide slots, an empty value as a 1-high faint bar
        assertEquals(listOf(50f, 25f, 0f).map { Offset(0f, it) to Offset(100f, it) }, lines)
        assertEquals(
            listOf(
                Triple(Rect(9.5f, 0f, 40.5f, 50f), Color.Blue.copy(alpha = 0.85f), CornerRadius(2f)),
                Triple(Rect(59.5f, 49f, 90.5f, 50f), Color.Blue.copy(alpha = 0.12f), CornerRadius(2f)),
            ),
            bars,
        )
    }
}
