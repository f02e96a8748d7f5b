package app.drifter

import android.content.Context
import android.hardware.SensorManager
import aviation.trainer.MainActivity
import aviation.trainer.host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The sky behind a round (WeatherLayers) as the motion setting chosen in Settings moves it: Off shows no sprite layers
 * and starts no tilt sensor; Calm moves the sprites at a third of Lively's speed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1000dp")
class SkyMotionTest {
    private fun MainActivity.sensors() = getSystemService(Context.SENSOR_SERVICE) as SensorManager

    /** Chooses the motion setting in Settings, then opens an Air Law round over the sky. */
    private fun roundWithMotion(activity: MainActivity, motion: String) {
        AppHost.tap(activity, "Settings")
        AppHost.tap(activity, motion)
        AppHost.back(activity)
        AppHost.playSubject(activity, "Air Law")
    }

    /** Each sprite's move across the screen over the two seconds AppHost.settle lets pass. */
    private fun movesOverTwoSeconds(activity: MainActivity): List<Float> {
        val before = SkyLayers.sky(activity)!!.flatten()
        AppHost.settle(activity)
        val after = SkyLayers.sky(activity)!!.flatten()
        assertEquals(before.size, after.size)
        return before.indices.map { after[it][0] - before[it][0] }
    }

    @Test
    fun offShowsNoSpritesAndCalmMovesThemAtAThirdOfLivelysSpeed() {
        AppHost.launch().use { controller ->
            val activity = controller.get() as MainActivity
            roundWithMotion(activity, "Off")
            // The sky's gradient without sprite layers.
            assertEquals(0, SkyLayers.sky(activity)!!.size)
            assertTrue(shadowOf(activity.sensors()).listeners.isEmpty())
            AppHost.back(activity)
            AppHost.tap(activity, "Quit round")

            roundWithMotion(activity, "Calm")
            // The aircraft family: far, mid and near layers of 2, 4 and 5 sprites.
            assertEquals(listOf(2, 4, 5), SkyLayers.sky(activity)!!.map { it.size })
            val calm = movesOverTwoSeconds(activity)
            AppHost.back(activity)
            AppHost.tap(activity, "Quit round")

            roundWithMotion(activity, "Lively")
            val lively = movesOverTwoSeconds(activity)
            // Every sprite moves; one that wrapped round the screen's edge in these two seconds is left out.
            val compared = calm.indices.filter { Math.abs(calm[it]) < 200f && Math.abs(lively[it]) < 200f }
            assertTrue(calm.toString(), compared.size >= 8)
            for (i in compared) {
                assertTrue("$calm $lively", Math.abs(calm[i]) > 1f)
                assertEquals("$calm $lively", 3.0, (lively[i] / calm[i]).toDouble(), 0.15)
            }
        }
    }
}
