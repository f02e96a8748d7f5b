package app.birds

import app.drifter.CanvasNodes
import aviation.trainer.MainActivity
import aviation.trainer.host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * From the start: the achievements' cards (the first commit's StatisticsCard) each draw their badge's emblem,
 * BadgeIconRenderer.render = Gauges.drawTextLabel, a canvas drawn by GaugeRenderer: the frame ring with its dots and
 * the star, filled and outlined, and by the badge's place in the list the bar or the eye (two more paths each).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1000dp")
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class AchievementEmblemsTest {
    @Test
    fun eachCardOnTheScreenDrawsItsBadgesEmblem() {
        AppHost.launch().use { controller ->
            val activity = controller.get() as MainActivity
            AppHost.tap(activity, "Achievements")
            val texts = AppHost.texts(activity)
            assertTrue(texts.toString(), "First Flight" in texts && "All-Rounder" in texts)
            // The seven cards in view (First Flight … All-Rounder), each with its emblem's canvas.
            val emblems = CanvasNodes.drawEach(activity, "SizeElement DrawBehindElement")
            assertEquals(listOf(2, 4, 4, 2, 4, 4, 2), emblems.map { it.pathPaintHistoryCount })
            assertTrue(emblems.all { it.circlePaintHistoryCount >= 12 })
        }
    }
}
