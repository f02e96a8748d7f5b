package aviation.trainer.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import kotlin.math.cos
import kotlin.math.sin
import kotlin.random.Random

/** The burst's colours (the palette of app.drifter.ParticleViewKt.COLORS). */
private val confettiColors = listOf(0xFFF0C040, 0xFFD24A2E, 0xFF1FA890, 0xFF3A6AC8, 0xFF8A4AC8, 0xFFE89020).map { Color(it) }

/**
 * A burst of 28 confetti dots from the centre over 1100 ms, once per non-null [key] (a new key starts
 * a new burst; null draws nothing). Each dot flies out at its own evenly spaced angle to 200–400 px,
 * starting up to 80 ms late, and fades as it goes. Same burst as the decompiled
 * app.drifter.ParticleViewKt.ParticleField.
 */
@Composable
fun ConfettiBurst(key: String?) {
    if (key == null) return
    val progress = remember(key) { Animatable(0f) }
    val particles = remember(key) {
        List(28) { i ->
            Triple(i / 28f * 2f * Math.PI.toFloat(), Random.nextFloat() * 200f + 200f, (Random.nextFloat() * 80f).toInt()) to
                confettiColors[Random.nextInt(confettiColors.size)]
        }
    }
    LaunchedEffect(key) {
        progress.animateTo(1f, tween(durationMillis = 1100, easing = FastOutSlowInEasing))
    }
    Canvas(Modifier.fillMaxSize()) {
        val t = progress.value
        if (t >= 1f) return@Canvas
        for ((spec, color) in particles) {
            val (angle, distance, stagger) = spec
            val local = ((t * 1100f - stagger) / (1100f - stagger)).coerceIn(0f, 1f)
            val r = distance * local
            drawCircle(
                color.copy(alpha = 1f - local),
                radius = 6f,
                center = Offset(center.x + cos(angle) * r, center.y + sin(angle) * r),
            )
        }
    }
}
