package app.drifter

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.birds.AnimalDrawLambda
import app.birds.BirdDrawer
import app.birds.BirdFaceDrawer
import app.birds.ColoredDrawLambda
import app.birds.EagleColors
import app.birds.IconDrawLambda
import app.birds.HumanColors
import app.birds.IconPainter
import app.birds.SparPalette
import app.birds.WeatherIconPainter
import app.core.ui.LocalAppTheme
import app.theme.ThemeTokens
import stand.DrawScopeBox

/*
 * The sprites of the sky layers (SceneComposablesKt's birdSprite1 … careerSprite7): the family's
 * n-th picture, drawn by the app/birds draw lambdas (their entry ids, which scale the canvas to the
 * drawing's design size) in the theme's art colours (artPaper, onSkyDeep, accent, accentText, …).
 * Each is half its design size in dp.
 */

/** A theme colour (ARGB) as the packed Compose colour the drawings that take colours directly expect. */
private fun packed(argb: Long): Long = Color(argb).value.toLong()

/** One drawing: its design width and height and its draw lambda (given the boxed DrawScope). */
private class Drawing(val width: Int, val height: Int, val draw: (ThemeTokens) -> Function1<Any?, Any?>)

@Suppress("UNCHECKED_CAST")
private fun iconPainter(id: Int, width: Int, height: Int) = Drawing(width, height) { t ->
    IconPainter(packed(t.artPaper), packed(t.onSkyDeep), packed(t.accent), packed(t.accentText), id) as Function1<Any?, Any?>
}

@Suppress("UNCHECKED_CAST")
private fun biplane(id: Int, width: Int, height: Int) = Drawing(width, height) { t ->
    BirdDrawer(packed(t.artPaper), packed(t.onSkyDeep), packed(t.accent), packed(t.accentText), packed(t.onSkyDeep), id) as Function1<Any?, Any?>
}

@Suppress("UNCHECKED_CAST")
private fun rotorcraft(variant: Int, width: Int, height: Int) = Drawing(width, height) { t ->
    WeatherIconPainter(packed(t.artPaper), packed(t.accent), packed(t.onSkyDeep), packed(t.accentText), packed(t.onSkyDeep), packed(t.line), variant) as Function1<Any?, Any?>
}

private val aircraft = listOf(
    iconPainter(0, 140, 70), iconPainter(6, 120, 74), iconPainter(8, 160, 45), iconPainter(9, 140, 63), iconPainter(10, 100, 60),
    biplane(0, 140, 60), biplane(3, 100, 64), rotorcraft(0, 160, 64), rotorcraft(3, 180, 60),
)

private val career = listOf(iconPainter(7, 90, 94)) + aircraft

@Suppress("UNCHECKED_CAST")
private val birds = listOf(
    Drawing(80, 56) { t -> AnimalDrawLambda(HumanColors(t.softText, t.artPaper, t.onSkyDeep, t.softText), 0) as Function1<Any?, Any?> },
    Drawing(80, 60) { t -> BirdFaceDrawer(SparPalette(t.softText, t.artPaper, t.onSkyDeep, t.accentText, t.lineHi), 0) as Function1<Any?, Any?> },
    Drawing(120, 70) { t -> IconDrawLambda(EagleColors(t.softText, t.onSkyDeep, t.line, t.artPaper, t.artPaper), 0) as Function1<Any?, Any?> },
)

@Suppress("UNCHECKED_CAST")
private val cloud = Drawing(140, 80) { t -> ColoredDrawLambda(0, t.line, t.artPaper) as Function1<Any?, Any?> }

@Composable
private fun Sprite(drawing: Drawing) {
    val tokens = LocalAppTheme.current
    val draw = drawing.draw(tokens)
    Canvas(Modifier.size((drawing.width / 2).dp, (drawing.height / 2).dp)) {
        draw(DrawScopeBox(this))
    }
}

@Composable
fun BirdSprite(n: Int) = Sprite(birds[(n - 1) % birds.size])

@Composable
fun AircraftSprite(n: Int) = Sprite(aircraft[(n - 1) % aircraft.size])

@Composable
fun CloudSprite(n: Int) = Sprite(cloud)

@Composable
fun NightSprite(n: Int) = Sprite(aircraft[(n + 3) % aircraft.size])

@Composable
fun CareerSprite(n: Int) = Sprite(career[(n - 1) % career.size])
