/*
 * Runs app.drifter.PieChartDrawer and BarChartDrawer on a real CanvasDrawScope. Each drawer is
 * handed an object that implements y1.d_2 and delegates to the real DrawScope but records the
 * arcs, lines or rounded rectangles drawn instead of drawing them. drawContext is overridden to
 * return a quiz.DrawContext around the real one. The expected geometry is worked out for a 100 ×
 * 60 px area at density 2.
 */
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
import androidx.compose.ui.graphics.drawscope.Stroke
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
    /** Runs [draw] on a real 100 x 60 px DrawScope at density 2, with the draw calls the test cares about overridden. */
    private fun record(draw: (DrawScope) -> y1.d_2) {
        // The android Canvas has no bitmap behind it, because only the recorded draw calls are
        // checked.
        CanvasDrawScope().draw(Density(2f), LayoutDirection.Ltr, Canvas(android.graphics.Canvas()), Size(100f, 60f)) { draw(this) }
    }

    @Test
    fun pieChartDrawerDrawsARingAndOneArcPerSlice() {
        val arcs = mutableListOf<List<Any>>()
        // Two slices, a quarter and a half of the ring, with colours passed as Long values.
        val slices = arrayListOf(tc.l_2(0.25f, w1.s_2(Color.Red.value.toLong())), tc.l_2(0.5f, w1.s_2(Color.Green.value.toLong())))
        record { real ->
            object : y1.d_2, DrawScope by real {
                override val drawContext: quiz.DrawContext get() = quiz.DrawContext(real.drawContext)
                override fun drawArc(color: Color, startAngle: Float, sweepAngle: Float, useCenter: Boolean, topLeft: Offset,
                    size: Size, alpha: Float, style: DrawStyle, colorFilter: ColorFilter?, blendMode: BlendMode) {
                    // Keeps the stroke width; the cast means only stroked arcs are expected, and a
                    // fill style would throw here.
                    arcs += listOf(color, startAngle, sweepAngle, topLeft, size, (style as Stroke).width)
                }
            }.also { app.drifter.PieChartDrawer(4f, Color.Gray.value.toLong(), slices).invoke(it) }
        }
        // stroke 4 dp = 8 px; ring 52 px square centred in 100 x 60
        val at = Offset(24f, 4f)
        val box = Size(52f, 52f)
        // A full gray 360° track first; the slices start at −90° (top) and follow each other: 0.25
        // × 360 = 90° from −90°, then 0.5 × 360 = 180° from 0°.
        assertEquals(
            listOf(
                listOf(Color.Gray, 0f, 360f, at, box, 8f),
                listOf(Color.Red, -90f, 90f, at, box, 8f),
                listOf(Color.Green, 0f, 180f, at, box, 8f),
            ),
            arcs,
        )
    }

    @Test
    fun barChartDrawerDrawsGridAndBars() {
        val lines = mutableListOf<Pair<Offset, Offset>>()
        val bars = mutableListOf<Triple<Rect, Color, CornerRadius>>()
        record { real ->
            object : y1.d_2, DrawScope by real {
                override val drawContext: quiz.DrawContext get() = quiz.DrawContext(real.drawContext)
                override fun drawLine(color: Color, start: Offset, end: Offset, strokeWidth: Float, cap: StrokeCap,
                    pathEffect: PathEffect?, alpha: Float, colorFilter: ColorFilter?, blendMode: BlendMode) {
                    lines += start to end
                }

                override fun drawRoundRect(color: Color, topLeft: Offset, size: Size, cornerRadius: CornerRadius,
                    style: DrawStyle, alpha: Float, colorFilter: ColorFilter?, blendMode: BlendMode) {
                    bars += Triple(Rect(topLeft, size), color, cornerRadius)
                }
            }.also { app.drifter.BarChartDrawer(arrayListOf(1f, 0f), Color.Red.value.toLong(), Color.Blue.value.toLong(), 0).invoke(it) }
        }
        // grid at 0, 50 and 100 % of the height; bars 31 wide in 50-wide slots, an empty value as a 1-high faint bar
        assertEquals(listOf(60f, 30f, 0f).map { Offset(0f, it) to Offset(100f, it) }, lines)
        // Two 50 px slots; a 31 px bar centred in each starts at (50 − 31) / 2 = 9.5, giving 9.5
        // to 40.5 and 59.5 to 90.5. Value 1 fills the full 60 px height at alpha 0.85; value 0 is
        // 59 to 60 at alpha 0.12. Before this, the grid lines span the full width at y 60, 30 and
        // 0, from the bottom up.
        assertEquals(
            listOf(
                Triple(Rect(9.5f, 0f, 40.5f, 60f), Color.Blue.copy(alpha = 0.85f), CornerRadius(2f)),
                Triple(Rect(59.5f, 59f, 90.5f, 60f), Color.Blue.copy(alpha = 0.12f), CornerRadius(2f)),
            ),
            bars,
        )
    }
}
