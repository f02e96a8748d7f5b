package app.birds

import android.graphics.Canvas
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import aviation.trainer.host.AppHost
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLegacyCanvas
import stand.Composers

/**
 * The six loaders of LoaderAnimations, each drawn by its own first-commit block: the mast (CharacterIcon), the
 * tower (FaceIcon), the pal's flag and bar (ItemListContent's cases through PalDrawer, rotated in the draw
 * context) and the two screens (CaseDispatcher's kinds 4 and 5, then 3 and 2).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h400dp")
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class LoaderDrawTest {
    /** The draw calls (rects, ovals, circles, lines, paths) one loader makes in a 100 by 300 box. */
    private fun drawCalls(activity: ComponentActivity, loader: @Composable () -> Unit): Int {
        val view = ComposeView(activity).apply { setContent(loader) }
        activity.addContentView(view, ViewGroup.LayoutParams(100, 300))
        AppHost.settle(activity)
        val canvas = Canvas()
        view.draw(canvas)
        val shadow = shadowOf(canvas) as ShadowLegacyCanvas
        return shadow.rectPaintHistoryCount + shadow.ovalPaintHistoryCount + shadow.circlePaintHistoryCount +
            shadow.linePaintHistoryCount + shadow.pathPaintHistoryCount
    }

    @Test
    fun eachLoaderDraws() {
        AppHost.launch().use { controller ->
            val activity = controller.get() as ComponentActivity
            val loaders: List<@Composable () -> Unit> = listOf(
                { LoaderAnimations.drawFourDots(40f, true, Composers.wrap(currentComposer), 0, 0) },
                { LoaderAnimations.drawPulse(40f, true, Composers.wrap(currentComposer), 0, 0) },
                { LoaderAnimations.drawSwinging(40f, Composers.wrap(currentComposer), 0) },
                { LoaderAnimations.drawRotating(40f, Composers.wrap(currentComposer), 0) },
                { LoaderAnimations.drawInnerDot(40f, Composers.wrap(currentComposer), 0) },
                { LoaderAnimations.drawHalfDot(40f, Composers.wrap(currentComposer), 0) },
            )
            for ((i, loader) in loaders.withIndex()) assertTrue("loader $i", drawCalls(activity, loader) > 0)
        }
    }
}
