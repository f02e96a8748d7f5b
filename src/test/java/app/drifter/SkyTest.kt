package app.drifter

import android.content.Context
import android.graphics.Canvas
import android.hardware.Sensor
import android.hardware.SensorManager
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import app.theme.ThemeTokens
import app.ui.text.AppTheme
import aviation.trainer.AviationApplication
import aviation.trainer.host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLegacyCanvas
import org.robolectric.shadows.SensorEventBuilder

/**
 * The sky (WeatherLayers, what ScreenBackground draws behind a round) in the started app, drawn into a canvas whose
 * draw calls Robolectric records: with the motion setting Off the still sky (its gradient only, no sensor); with
 * Lively the sprite layers, drawn by the app/birds lambdas, and the gravity sensor that tilts them through the first
 * commit's TiltSensorListener.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1000dp")
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class SkyTest {
    private fun draw(view: View): ShadowLegacyCanvas {
        val canvas = Canvas()
        view.draw(canvas)
        return shadowOf(canvas) as ShadowLegacyCanvas
    }

    @Test
    fun motionOffDrawsTheStillSkyAndLivelyTheSpriteLayersWithTheTiltSensor() {
        AppHost.launch().use { controller ->
            val activity = controller.get() as ComponentActivity
            val settings = (activity.application as AviationApplication).sessionManager.settingsStore.state
            val sensorManager = activity.getSystemService(Context.SENSOR_SERVICE) as SensorManager
            val sensors = shadowOf(sensorManager)
            val sky = ComposeView(activity).apply { setContent { AppTheme(ThemeTokens.fallback) { WeatherLayers() } } }
            activity.addContentView(sky, ViewGroup.LayoutParams(400, 1000))
            AppHost.settle(activity)

            assertEquals("off", settings.value.backgroundMotion)
            val still = draw(sky)
            assertEquals(1, still.rectPaintHistoryCount)
            assertEquals(0, still.pathPaintHistoryCount)
            assertTrue(sensors.listeners.isEmpty())

            settings.value = settings.value.copy(backgroundMotion = "lively")
            AppHost.settle(activity)
            val lively = draw(sky)
            assertTrue(lively.pathPaintHistoryCount > 0)
            val gravity = sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY)!!
            val listener = sensors.listeners.single() as TiltSensorListener
            assertTrue(sensors.hasListener(listener, gravity))
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(gravity).setValues(floatArrayOf(3f, -19.62f, 9f)).build())
            AppHost.settle(activity)
            // The first commit's listener keeps the tilt in g, clamped to -1..1.
            assertEquals(3f / 9.81f, listener.tiltX.h(), 1e-4f)
            assertEquals(-1f, listener.tiltY.h(), 0f)
            assertTrue(draw(sky).pathPaintHistoryCount > 0)

            // Back to Off: the sprites and the sensor listener leave.
            settings.value = settings.value.copy(backgroundMotion = "off")
            AppHost.settle(activity)
            assertEquals(0, draw(sky).pathPaintHistoryCount)
            assertTrue(sensors.listeners.isEmpty())
        }
    }
}
