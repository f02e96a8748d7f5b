package aviation.trainer.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import app.core.ui.LocalAppTheme

/** Fills the screen behind its content with the theme's sky gradient, top to bottom. */
@Composable
fun ScreenBackground() {
    val sky = LocalAppTheme.current.colors.map { Color(it.toInt()) }
    val brush = if (sky.size >= 2) Brush.verticalGradient(sky) else Brush.verticalGradient(List(2) { sky.firstOrNull() ?: Color.White })
    Box(Modifier.fillMaxSize().background(brush))
}
