package app.drifter

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import aviation.trainer.MainActivity
import aviation.trainer.host.AppHost
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder

/**
 * With Lively, the gravity sensor, read by the first commit's TiltSensorListener (in g, clamped to -1..1), shifts the
 * sky's layers behind a round, each by its own factor.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1000dp")
class SkyTiltTest {
    @Test
    fun theGravitySensorShiftsEachLayerByItsFactor() {
        AppHost.launch().use { controller ->
            val activity = controller.get() as MainActivity
            AppHost.tap(activity, "Settings")
            AppHost.tap(activity, "Lively")
            AppHost.back(activity)
            AppHost.tap(activity, "Air Law")
            if ("Air Law" in AppHost.texts(activity)) AppHost.tap(activity, "Air Law")
            val sensors = activity.getSystemService(Context.SENSOR_SERVICE) as SensorManager
            val gravity = sensors.getDefaultSensor(Sensor.TYPE_GRAVITY)!!
            assertTrue(shadowOf(sensors).listeners.single() is TiltSensorListener)
            val frame = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }
            frame()
            val before = SkyLayers.sky(activity)!!
            // Twice gravity on y: the listener keeps it in g, clamped to 1.
            shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(gravity).setValues(floatArrayOf(0f, 19.62f, 0f)).build()
            )
            frame()
            val after = SkyLayers.sky(activity)!!
            // One frame later each sprite sits lower by its layer's factor (far 0.3, mid 1.0, near 2.2 px a g);
            // the sprites' own bob moves them by a few hundredths of a pixel in a frame.
            for ((layer, factor) in listOf(0.3f, 1.0f, 2.2f).withIndex()) {
                for (i in before[layer].indices) {
                    assertEquals("layer $layer", factor, after[layer][i][1] - before[layer][i][1], 0.08f)
                }
            }
        }
    }
}
