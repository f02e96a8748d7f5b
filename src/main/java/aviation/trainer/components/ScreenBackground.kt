package aviation.trainer.components

import androidx.compose.runtime.Composable
import app.drifter.WeatherLayers

/**
 * The sky behind a screen: app.drifter's WeatherLayers (the theme's sky gradient and, unless the
 * motion setting is Off, the drifting sprite layers moved by the tilt sensor).
 */
@Composable
fun ScreenBackground() {
    WeatherLayers()
}
