package app.drifter

import android.graphics.Canvas
import android.view.ViewGroup
import androidx.activity.ComponentActivity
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
 * The sky's third bird sprite is the first commit's eagle (IconDrawLambda on EagleColors): kind 0 scales the canvas
 * to its 120 x 70 design and kind 1 draws its wings, tail and beak (paths), body and head through DynamiteUtils.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h400dp")
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class EagleSpriteTest {
    @Test
    fun theThirdBirdSpriteDrawsTheEagle() {
        AppHost.launch().use { controller ->
            val activity = controller.get() as ComponentActivity
            val view = ComposeView(activity).apply { setContent { AppTheme(ThemeTokens.fallback) { BirdSprite(3) } } }
            activity.addContentView(view, ViewGroup.LayoutParams(400, 400))
            AppHost.settle(activity)
            val canvas = Canvas()
            view.draw(canvas)
            val drawn = shadowOf(canvas) as ShadowLegacyCanvas
            // Back wing, wing, tail and beak are its paths (body and belly are ovals, head and eye circles).
            assertEquals(4, drawn.pathPaintHistoryCount)
        }
    }
}
