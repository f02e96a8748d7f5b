package app.drifter

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import aviation.trainer.MainActivity
import aviation.trainer.host.AppHost
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder

/**
 * With Lively, the gravity sensor, read by WeatherLayers' own listener (m/s², x negated), shifts the sky's layers
 * behind a round, each by its own factor.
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
            AppHost.playSubject(activity, "Air Law")
            val sensors = activity.getSystemService(Context.SENSOR_SERVICE) as SensorManager
            val gravity = sensors.getDefaultSensor(Sensor.TYPE_GRAVITY)!!
            assertEquals(1, shadowOf(sensors).listeners.size)
            val frame = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }
            frame()
            val before = SkyLayers.sky(activity)!!
            // Gravity on y, 2 m/s² on x: x is negated, both are kept in m/s².
            shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(gravity).setValues(floatArrayOf(2f, 9.81f, 0f)).build()
            )
            frame()
            val after = SkyLayers.sky(activity)!!
            // One frame later each sprite sits lower and further left by its layer's factor (far 0.3, mid 1.0, near
            // 2.2 px per m/s²); the sprites' own drift and bob move them by a fraction of a pixel in a frame.
            for ((layer, factor) in listOf(0.3f, 1.0f, 2.2f).withIndex()) {
                for (i in before[layer].indices) {
                    assertEquals("layer $layer y", factor * 9.81f, after[layer][i][1] - before[layer][i][1], 0.3f)
                    assertEquals("layer $layer x", -factor * 2f, after[layer][i][0] - before[layer][i][0], 0.5f)
                }
            }
        }
    }
}
