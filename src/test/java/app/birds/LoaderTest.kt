package app.birds

import android.content.Context
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.location.Location
import android.location.LocationManager
import aviation.trainer.host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLegacyCanvas

/**
 * While the flight-school finder waits for the position, it shows the first commit's loader
 * (LoaderAnimations.drawFourDots, drawn by CharacterIcon): the radio mast with its red light
 * (LoaderAnimations.shadowColor) on top. Once the fix comes, the loader goes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class LoaderTest {
    /**
     * The circles drawn in the mast light's red by the row that holds [text] (the finder's busy line: the loader
     * and the text). Only that row is drawn, through its layout node (the screen's vector icons need bitmaps the
     * legacy canvas can't make).
     */
    private fun mastLightsDrawn(activity: android.app.Activity, text: String): Int {
        val root = generateSequence(listOf(activity.window.decorView)) { views -> views.flatMap { v -> if (v is ViewGroup) (0 until v.childCount).map(v::getChildAt) else emptyList() }.ifEmpty { null } }
            .flatten().filterIsInstance<ViewRootForTest>().first()
        val node = generateSequence(listOf(root.semanticsOwner.unmergedRootSemanticsNode)) { nodes -> nodes.flatMap(SemanticsNode::children).ifEmpty { null } }
            .flatten().first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
        val row = node.layoutInfo.parentInfo!!
        val canvas = android.graphics.Canvas()
        val draw = (row as Any).javaClass.methods.first { it.name.startsWith("draw\$") && it.parameterCount == 2 }
        draw.invoke(row, androidx.compose.ui.graphics.Canvas(canvas), null)
        val shadow = shadowOf(canvas) as ShadowLegacyCanvas
        return (0 until shadow.circlePaintHistoryCount).count { shadow.getDrawnCircle(it).paint.color == 0xFFD8302A.toInt() }
    }

    @Test
    fun theFinderShowsTheLoaderWhileItLocates() {
        AppHost.launch().use { controller ->
            val activity = controller.get()
            val manager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // No cached fix: the tracker registers for updates and waits.
            shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, null)
            shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, null)
            shadowOf(manager).setLastKnownLocation(LocationManager.PASSIVE_PROVIDER, null)
            AppHost.tap(activity, "Community")
            AppHost.tap(activity, "Flight schools")
            AppHost.tap(activity, "Nearest first")
            AppHost.answerPermissions(activity, true)
            assertTrue(AppHost.screen(activity), "Finding your position…" in AppHost.texts(activity))
            assertEquals(1, mastLightsDrawn(activity, "Finding your position…"))

            val fix = Location(LocationManager.NETWORK_PROVIDER).apply {
                latitude = AppHost.LATITUDE
                longitude = AppHost.LONGITUDE
                time = System.currentTimeMillis()
            }
            shadowOf(manager).simulateLocation(fix)
            AppHost.settle(activity)
            assertFalse(AppHost.screen(activity), "Finding your position…" in AppHost.texts(activity))
            assertEquals(0, mastLightsDrawn(activity, "Sorted by distance from you"))
        }
    }
}
