package app.birds

import android.graphics.Canvas
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import aviation.trainer.host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLegacyCanvas
import stand.Composers

/**
 * The badge emblem the achievements' cards (the first commit's StatisticsCard) draw: BadgeIconRenderer.render is
 * Gauges.drawTextLabel, a canvas drawn by GaugeRenderer. The first badge's emblem is its star alone (filled and
 * outlined: two paths); the ninth adds the glow star and the eye (six paths).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h400dp")
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class BadgeEmblemTest {
    private fun pathsDrawn(activity: ComponentActivity, badgeId: String): Int {
        val view = ComposeView(activity).apply {
            setContent { BadgeIconRenderer.render(badgeId, 48f, Composers.wrap(currentComposer), 0) }
        }
        activity.addContentView(view, ViewGroup.LayoutParams(200, 200))
        AppHost.settle(activity)
        val canvas = Canvas()
        view.draw(canvas)
        return (shadowOf(canvas) as ShadowLegacyCanvas).pathPaintHistoryCount
    }

    @Test
    fun eachBadgeDrawsItsEmblem() {
        AppHost.launch().use { controller ->
            val activity = controller.get() as ComponentActivity
            assertEquals(2, pathsDrawn(activity, "first-flight"))
            assertEquals(6, pathsDrawn(activity, "daily-7"))
        }
    }
}
