package app.drifter

import android.graphics.Canvas
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import aviation.trainer.components.ConfettiBurst
import aviation.trainer.host.AppHost
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLegacyCanvas

/**
 * The burst a right answer shows (ConfettiBurst, the quiz screen's call, runs app.drifter's ParticleField): nothing
 * without a key; with one, its 28 squares fly out from the centre, drawn by DispatchFunction kind 0.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1000dp")
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class ParticleBurstTest {
    private fun draw(view: ComposeView): ShadowLegacyCanvas {
        val canvas = Canvas()
        view.draw(canvas)
        return shadowOf(canvas) as ShadowLegacyCanvas
    }

    private fun moved(canvas: ShadowLegacyCanvas, i: Int) =
        canvas.getDrawnRect(i).rect.let { Math.hypot(it.centerX() - 200.0, it.centerY() - 500.0) > 20.0 }

    @Test
    fun aKeyStartsABurstOf28Squares() {
        AppHost.launch().use { controller ->
            val activity = controller.get()
            val key = mutableStateOf<String?>(null)
            val view = ComposeView(activity).apply { setContent { ConfettiBurst(key.value) } }
            activity.addContentView(view, ViewGroup.LayoutParams(400, 1000))
            AppHost.settle(activity)
            assertEquals(0, draw(view).rectPaintHistoryCount)

            key.value = "3-1"
            var burst = draw(view)
            // Frames come as the looper's clock moves; a loaded machine may need a few more before the squares move.
            for (frame in 0 until 40) {
                if (burst.rectPaintHistoryCount == 28 && (0 until 28).any { moved(burst, it) }) break
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                burst = draw(view)
            }
            assertEquals(28, burst.rectPaintHistoryCount)
            val squares = (0 until 28).map { burst.getDrawnRect(it) }
            // Each is a 10 x 10 square around its particle, which has left the centre of the view.
            assertTrue(squares.all { it.rect.width() == 10f && it.rect.height() == 10f })
            assertTrue((0 until 28).any { moved(burst, it) })
        }
    }
}
