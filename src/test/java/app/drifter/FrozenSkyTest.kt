package app.drifter

import android.content.Context
import android.graphics.Canvas
import android.hardware.SensorManager
import android.provider.Settings
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import app.theme.ThemeTokens
import app.ui.text.AppTheme
import aviation.trainer.AviationApplication
import aviation.trainer.host.AppHost
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLegacyCanvas

/**
 * With the system's animations off (isAnimationsDisabled, which the quiz screen also reads), Lively keeps the
 * sprite layers but holds them still: they are drawn and no tilt sensor is registered.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1000dp")
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class FrozenSkyTest {
    @Test
    fun aTransitionScaleOfZeroHoldsTheSpritesStillWithoutTheSensor() {
        AppHost.launch().use { controller ->
            val activity = controller.get() as ComponentActivity
            // The transition scale alone is enough: isAnimationsDisabled reads it beside the animator scale.
            Settings.Global.putFloat(activity.contentResolver, Settings.Global.TRANSITION_ANIMATION_SCALE, 0f)
            val settings = (activity.application as AviationApplication).sessionManager.settingsStore.state
            settings.value = settings.value.copy(backgroundMotion = "lively")
            val sensors = shadowOf(activity.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
            val sky = ComposeView(activity).apply { setContent { AppTheme(ThemeTokens.fallback) { WeatherLayers() } } }
            activity.addContentView(sky, ViewGroup.LayoutParams(400, 1000))
            AppHost.settle(activity)

            val canvas = Canvas()
            sky.draw(canvas)
            assertTrue((shadowOf(canvas) as ShadowLegacyCanvas).pathPaintHistoryCount > 0)
            assertTrue(sensors.listeners.isEmpty())
        }
    }
}
