package app.drifter

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

/**
 * The first commit's tilt listener, registered for the gravity sensor and fed by Robolectric's sensor shadow: each
 * reading is divided by standard gravity and held in -1..1 in its two float states.
 */
@RunWith(RobolectricTestRunner::class)
class TiltSensorListenerTest {
    @Test
    fun gravityReadingsBecomeTiltsHeldInMinusOneToOne() {
        val sensorManager = ApplicationProvider.getApplicationContext<Context>().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val gravity = ShadowSensor.newInstance(Sensor.TYPE_GRAVITY)
        shadowOf(sensorManager).addSensor(gravity)
        val tiltX = z0.d1_2(0f)
        val tiltY = z0.d1_2(0f)
        val listener = TiltSensorListener(tiltX, tiltY)
        sensorManager.registerListener(listener, gravity, SensorManager.SENSOR_DELAY_UI)

        shadowOf(sensorManager).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(gravity).setValues(floatArrayOf(4.905f, -19.62f, 0f)).build()
        )
        assertEquals(0.5f, tiltX.floatValue, 1e-6f)
        assertEquals(-1f, tiltY.floatValue, 0f)

        shadowOf(sensorManager).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(gravity).setValues(floatArrayOf(30f, 9.81f, 0f)).build()
        )
        assertEquals(1f, tiltX.floatValue, 0f)
        assertEquals(1f, tiltY.floatValue, 1e-6f)
    }
}
