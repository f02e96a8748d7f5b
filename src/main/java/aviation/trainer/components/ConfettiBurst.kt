package aviation.trainer.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.drifter.ParticleViewKt
import stand.Composers

/**
 * The burst on a right answer: app.drifter.ParticleViewKt.ParticleField (28 particles from the
 * centre over 1100 ms in its own palette), once per non-null [key]; a new key starts a new burst and
 * null draws nothing.
 */
@Composable
fun ConfettiBurst(key: String?) {
    ParticleViewKt.ParticleField(key, ParticleViewKt.COLORS, 28, 1100, Composers.wrap(currentComposer), 0)
}
