package app.drifter

import android.graphics.Canvas
import android.graphics.Paint
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import app.theme.ThemeTokens
import app.ui.text.AppTheme
import aviation.trainer.host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLegacyCanvas

/**
 * The statistics' charts as their content lambdas call them: the accuracy line (ProgressDots, from
 * StatsScreenContent) draws its base line and one path through the points; the subject ring (RotatingHeadline, from
 * StatsListContent) its track and one arc per subject, and only the track when every share is zero.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1000dp")
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class StatsChartsTest {
    /** Records the sweeps of the arcs drawn into it (the legacy canvas shadow keeps no arcs drawn by their bounds). */
    private class ArcCanvas : Canvas() {
        val sweeps = mutableListOf<Float>()

        override fun drawArc(left: Float, top: Float, right: Float, bottom: Float, startAngle: Float, sweepAngle: Float, useCenter: Boolean, paint: Paint) {
            sweeps += sweepAngle
        }
    }

    private fun drawn(activity: ComponentActivity, slices: ArrayList<Pair<Color, Float>>): ArcCanvas {
        val view = ComposeView(activity).apply {
            setContent {
                AppTheme(ThemeTokens.fallback) {
                    Column {
                        ProgressDots(arrayListOf(0.5f, 0.8f, 0.6f))
                        RotatingHeadline(slices)
                    }
                }
            }
        }
        activity.addContentView(view, ViewGroup.LayoutParams(400, 1000))
        AppHost.settle(activity)
        val canvas = ArcCanvas()
        view.draw(canvas)
        return canvas
    }

    @Test
    fun theLineAndRingChartsDraw() {
        AppHost.launch().use { controller ->
            val activity = controller.get() as ComponentActivity
            val charts = drawn(activity, arrayListOf(Color.Red to 1f, Color.Blue to 3f))
            val line = shadowOf(charts) as ShadowLegacyCanvas
            assertEquals(1, line.linePaintHistoryCount)
            assertEquals(1, line.pathPaintHistoryCount)
            assertEquals(listOf(360f, 90f, 270f), charts.sweeps)
            assertEquals(listOf(360f), drawn(activity, arrayListOf(Color.Red to 0f)).sweeps)
        }
    }
}
