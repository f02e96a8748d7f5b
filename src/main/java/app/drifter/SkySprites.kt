package app.drifter

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/*
 * The sprites of the sky layers (SceneComposablesKt's birdSprite1 … careerSprite7): each family's
 * n-th picture, drawn by the app/birds draw lambdas.
 */

@Composable
fun BirdSprite(n: Int) {
    Box(Modifier.size(48.dp, 24.dp))
}

@Composable
fun AircraftSprite(n: Int) {
    Box(Modifier.size(70.dp, 30.dp))
}

@Composable
fun CloudSprite(n: Int) {
    Box(Modifier.size(140.dp, 80.dp))
}

@Composable
fun NightSprite(n: Int) {
    Box(Modifier.size(40.dp, 40.dp))
}

@Composable
fun CareerSprite(n: Int) {
    Box(Modifier.size(70.dp, 30.dp))
}
