/*
 * Provides the Compose building blocks for a themed screen set: an animated sky background, cards
 * and buttons, small charts, a stats header and a purchase hint. The background starts at
 * WeatherLayers, which reads the motion settings and the gravity sensor. It builds three seeded
 * sprite layers through createLayerSprites and newSpriteSpec and passes each layer to
 * ScatteredSpriteLambda for animation. Theme colors are read from LocalThemeTokens, and their
 * numeric values become Color through toInt(). The chart composables share scrollOffset to turn a
 * value into a y coordinate, and the card-like composables build on AnimatedPanel.
 */
@file:JvmName("SceneComposablesKt")
@file:JvmMultifileClass
package app.drifter

import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.stats.RankBadge
import aviation.trainer.domain.Subject as SubjectKey
import app.model.DurationFormat.formatDuration as formatFlightTime
import app.badge.RankLabels.localize as rankTitle
import app.util.AppUtils.getPalette as subjectPalette
import app.theme.ThemeTokens
import aviation.trainer.ui.rememberAppServices as appState
import aviation.trainer.ui.currentLanguage as languageCode
import aviation.trainer.ui.rememberTranslator as strings
import app.core.ui.LocalAppTheme as LocalThemeTokens
import aviation.trainer.AviationApplication
import aviation.trainer.domain.GameState
import kotlin.math.abs
import kotlin.random.Random

/**
 * Each val wraps one numbered sprite in a composable lambda that createLayerSprites passes to
 * newSpriteSpec. There are nine bird, eleven aircraft and seven each of cloud, night and career
 * sprites, and each one appears in exactly one layer list.
 */
val birdSprite1: @Composable () -> Unit = { BirdSprite(1) }

val birdSprite2: @Composable () -> Unit = { BirdSprite(2) }

val birdSprite3: @Composable () -> Unit = { BirdSprite(3) }

val birdSprite4: @Composable () -> Unit = { BirdSprite(4) }

val birdSprite5: @Composable () -> Unit = { BirdSprite(5) }

val birdSprite6: @Composable () -> Unit = { BirdSprite(6) }

val birdSprite7: @Composable () -> Unit = { BirdSprite(7) }

val birdSprite8: @Composable () -> Unit = { BirdSprite(8) }

val birdSprite9: @Composable () -> Unit = { BirdSprite(9) }

val aircraftSprite1: @Composable () -> Unit = { AircraftSprite(1) }

val aircraftSprite2: @Composable () -> Unit = { AircraftSprite(2) }

val aircraftSprite3: @Composable () -> Unit = { AircraftSprite(3) }

val aircraftSprite4: @Composable () -> Unit = { AircraftSprite(4) }

val aircraftSprite5: @Composable () -> Unit = { AircraftSprite(5) }

val aircraftSprite6: @Composable () -> Unit = { AircraftSprite(6) }

val aircraftSprite7: @Composable () -> Unit = { AircraftSprite(7) }

val aircraftSprite8: @Composable () -> Unit = { AircraftSprite(8) }

val aircraftSprite9: @Composable () -> Unit = { AircraftSprite(9) }

val aircraftSprite10: @Composable () -> Unit = { AircraftSprite(10) }

val aircraftSprite11: @Composable () -> Unit = { AircraftSprite(11) }

val cloudSprite1: @Composable () -> Unit = { CloudSprite(1) }

val cloudSprite2: @Composable () -> Unit = { CloudSprite(2) }

val cloudSprite3: @Composable () -> Unit = { CloudSprite(3) }

val cloudSprite4: @Composable () -> Unit = { CloudSprite(4) }

val cloudSprite5: @Composable () -> Unit = { CloudSprite(5) }

val cloudSprite6: @Composable () -> Unit = { CloudSprite(6) }

val cloudSprite7: @Composable () -> Unit = { CloudSprite(7) }

val nightSprite1: @Composable () -> Unit = { NightSprite(1) }

val nightSprite2: @Composable () -> Unit = { NightSprite(2) }

val nightSprite3: @Composable () -> Unit = { NightSprite(3) }

val nightSprite4: @Composable () -> Unit = { NightSprite(4) }

val nightSprite5: @Composable () -> Unit = { NightSprite(5) }

val nightSprite6: @Composable () -> Unit = { NightSprite(6) }

val nightSprite7: @Composable () -> Unit = { NightSprite(7) }

val careerSprite1: @Composable () -> Unit = { CareerSprite(1) }

val careerSprite2: @Composable () -> Unit = { CareerSprite(2) }

val careerSprite3: @Composable () -> Unit = { CareerSprite(3) }

val careerSprite4: @Composable () -> Unit = { CareerSprite(4) }

val careerSprite5: @Composable () -> Unit = { CareerSprite(5) }

val careerSprite6: @Composable () -> Unit = { CareerSprite(6) }

val careerSprite7: @Composable () -> Unit = { CareerSprite(7) }


/**
 * Three white tints at fixed alpha, created anew on each call. spacing080 colors the secondary
 * text in TitleBanner and StatsPanel.
 */
fun spacing055(): Color = Color.White.copy(alpha = 0.55f)

fun spacing090(): Color = Color.White.copy(alpha = 0.9f)

fun spacing080(): Color = Color.White.copy(alpha = 0.8f)

/**
 * True when the system animator or transition duration scale is set to 0. Read once per composition
 * slot and remembered; if the setting can't be read, animations count as enabled.
 */
@Composable
fun isAnimationsDisabled(): Boolean {
    val context = LocalContext.current

    return remember {
        try {
            // A setting that is absent reads as the default 1f, so only an explicit zero on either
            // scale makes this return true.
            val aUni = android.provider.Settings.Global.getFloat(context.contentResolver, android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 1f)

            val tUni = android.provider.Settings.Global.getFloat(context.contentResolver, android.provider.Settings.Global.TRANSITION_ANIMATION_SCALE, 1f)

            aUni == 0f || tUni == 0f
        } catch (cce: Throwable) {
            false
        }
    }
}

/**
 * Builds the sprite specs for one background layer. Each newSpriteSpec call uses the same rng in
 * list order, so reordering a list changes every later sprite's placement. An unknown theme
 * recurses as "aircraft", which reseeds with "aircraft".hashCode(), so it lays out exactly like
 * the aircraft theme.
 */
fun createLayerSprites(theme: String, distance: Distance): List<DrifterSpec> {
    // Seeded from theme and layer so a background always lays out the same sprite field.
    val rng = Random(distance.ordinal * 7919 + theme.hashCode())

    // Lists are chosen by layer ordinal 0, 1 and 2. Career gives 1/3/3 sprites, clouds 2/2/3,
    // aircraft 2/4/5, birds 1/2/6 and night 2/2/3. Any other ordinal throws
    // NoWhenBranchMatchedException.
    return when (theme) {
        "career" -> when (distance.ordinal) {
            0 -> listOf(newSpriteSpec(rng, careerSprite1))
            1 -> listOf(newSpriteSpec(rng, careerSprite2), newSpriteSpec(rng, careerSprite3), newSpriteSpec(rng, careerSprite4))
            2 -> listOf(newSpriteSpec(rng, careerSprite5), newSpriteSpec(rng, careerSprite6), newSpriteSpec(rng, careerSprite7))
            else -> throw NoWhenBranchMatchedException()
        }
        "clouds" -> when (distance.ordinal) {
            0 -> listOf(
                newSpriteSpec(rng, cloudSprite1),
                newSpriteSpec(rng, cloudSprite2),
            )
            1 -> listOf(
                newSpriteSpec(rng, cloudSprite3),
                newSpriteSpec(rng, cloudSprite4),
            )
            2 -> listOf(
                newSpriteSpec(rng, cloudSprite5),
                newSpriteSpec(rng, cloudSprite6),
                newSpriteSpec(rng, cloudSprite7)
            )
            else -> throw NoWhenBranchMatchedException()
        }
        "aircraft" -> when (distance.ordinal) {
            0 -> listOf(
                newSpriteSpec(rng, aircraftSprite1),
                newSpriteSpec(rng, aircraftSprite2))
            1 -> listOf(
                newSpriteSpec(rng, aircraftSprite3),
                newSpriteSpec(rng, aircraftSprite4),
                newSpriteSpec(rng, aircraftSprite5),
                newSpriteSpec(rng, aircraftSprite6))
            2 -> listOf(
                newSpriteSpec(rng, aircraftSprite7),
                newSpriteSpec(rng, aircraftSprite8),
                newSpriteSpec(rng, aircraftSprite9),
                newSpriteSpec(rng, aircraftSprite10),
                newSpriteSpec(rng, aircraftSprite11))
            else -> throw NoWhenBranchMatchedException()
        }
        "birds" -> when (distance.ordinal) {
            0 -> listOf(newSpriteSpec(rng, birdSprite1))
            1 -> listOf(newSpriteSpec(rng, birdSprite2), newSpriteSpec(rng, birdSprite3))
            2 -> listOf(
                newSpriteSpec(rng, birdSprite4),
                newSpriteSpec(rng, birdSprite5),
                newSpriteSpec(rng, birdSprite6),
                newSpriteSpec(rng, birdSprite7),
                newSpriteSpec(rng, birdSprite8),
                newSpriteSpec(rng, birdSprite9))
            else -> throw NoWhenBranchMatchedException()
        }
        "night" -> when (distance.ordinal) {
            0 -> listOf(newSpriteSpec(rng, nightSprite1), newSpriteSpec(rng, nightSprite2))
            1 -> listOf(newSpriteSpec(rng, nightSprite3), newSpriteSpec(rng, nightSprite4))
            2 -> listOf(newSpriteSpec(rng, nightSprite5), newSpriteSpec(rng, nightSprite6), newSpriteSpec(rng, nightSprite7))
            else -> throw NoWhenBranchMatchedException()
        }
        else -> createLayerSprites("aircraft", distance)
    }
}

/**
 * Card surface used by SectionLabel and ContentSlot: a shadowed, clipped box with the theme card
 * background and a thin tinted border, optionally clickable.
 */
@Composable
fun AnimatedPanel(
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(20.dp),
    elevation: Dp = 3.dp,
    borderAlpha: Float = 0.25f,
    onClick: (() -> Unit)? = null,
    content: @Composable BoxScope.() -> Unit
) {
    val tokens = LocalThemeTokens.current
    // Order matters here. The shadow comes before clip so it is drawn outside the shape. Clip
    // comes before background so the fill follows the rounded corners, and the border is drawn on
    // the same shape.
    val panel = modifier
        .shadow(elevation, shape, clip = false)
        .clip(shape)
        .background(Color(tokens.cardBg.toInt()))
        .border(1.dp, Color(tokens.line.toInt()).copy(alpha = borderAlpha), shape)
    // The clickable modifier is added only when onClick is given, so a panel without a handler
    // gets no ripple and no click semantics.
    Box(if (onClick != null) panel.clickable { onClick() } else panel) {
        content()
    }
}

/**
 * Draws a fixed 96dp ring with an "N" label, and rotates the drawing to follow heading.
 */
@Composable
fun CompassHeading(heading: Int, modifier: Modifier) {
    val tokens = LocalThemeTokens.current
    // Each heading step is worth 60 degrees, so heading 3 targets 180°. Changes animate over 500
    // ms instead of jumping.
    val rotation = animateFloatAsState(heading * 60f, tween(500), label = "compass-heading")
    val textMeasurer = rememberTextMeasurer()
    val labelStyle = TextStyle(color = Color(tokens.text.toInt()), fontSize = 11.sp, fontWeight = FontWeight.Bold)
    Canvas(modifier.size(96.dp)) {
        // The rotation is negated, so a larger heading turns the ring and its "N"
        // counter-clockwise.
        rotate(-rotation.value) {
            drawCircle(Color(tokens.line.toInt()), style = Stroke(1.dp.toPx()))
            val north = textMeasurer.measure("N", labelStyle)
            // The label is measured first so it can be centered on the canvas's horizontal middle,
            // touching the top edge.
            drawText(north, topLeft = Offset(center.x - north.size.width / 2f, 0f))
        }
    }
}

/** Rubber-band easing: movement past [e] keeps growing, but ever more slowly. */
fun easeOverflow(o: Float, e: Float): Float {
    // a is how far |o| goes past e. Inside the limit the input comes back unchanged. Example:
    // o=260, e=100 gives a=160, eased = 0.55·160/(160/160+1) + 100 = 44 + 100 = 144.
    val a = abs(o) - e
    if (a <= 0f) return o
    // As a grows, 0.55·a/(a/160+1) approaches 0.55·160 = 88, so the result never goes more than 88
    // past e. The sign of o is put back afterwards, so o=-260 gives -144.
    val eased = 0.55f * a / (a / 160f + 1f) + e
    return if (o < 0f) -eased else eased
}

/**
 * Animates one layer of sprites. Each sprite is a full-size box that is moved with graphicsLayer.
 * size is the time in ms for one horizontal crossing before the per-sprite multiplier, and
 * flightPath and groundCoveredNm are extra x and y offsets in pixels added to every sprite.
 */
@Composable
fun ScatteredSpriteLambda(
    sprites: List<DrifterSpec>,
    size: Int,
    speedLabel: String,
    flightPath: Float,
    groundCoveredNm: Float,
    wind: Boolean
) {
    Box(Modifier.fillMaxSize()) {
        sprites.forEachIndexed { index, sprite ->
            val phase: Float
            val bob: Float
            // When wind is true, no transitions are created. Phase 0 leaves each sprite at its
            // seeded x, and bob 0.5 cancels the vertical bobbing, so the layer is drawn still.
            if (wind) {
                bob = 0.5f
                phase = 0f
            } else {
                // The transition label combines speedLabel and index, so each sprite in each layer
                // gets its own transition label.
                val transition = rememberInfiniteTransition("$speedLabel-$index")
                // Phase runs linearly from 0 to 1 and restarts. Example: size 60000 and
                // durationMul 1.1 give a 66000 ms crossing.
                phase = transition.animateFloat(
                    0f,
                    1f,
                    infiniteRepeatable(tween((size * sprite.durationMul).toInt(), easing = LinearEasing), RepeatMode.Restart),
                    label = "phase"
                ).value
                // Bob uses a different period for each index, reversing so that it swings up and
                // back. Index 0 takes 2500 ms and index 2 takes 2774 ms, which keeps neighbors out
                // of step.
                bob = transition.animateFloat(
                    0f,
                    1f,
                    infiniteRepeatable(tween(index * 137 + 2500, easing = LinearEasing), RepeatMode.Reverse),
                    label = "bob"
                ).value
            }

            Box(
                Modifier
                    .fillMaxSize()
                    .graphicsLayer {
                        // xSeed shifts the start point, and the modulo wraps the position back to
                        // 0. For example, xSeed 0.7 at phase 0.5 gives progress 0.2.
                        val progress = (sprite.xSeed + phase) % 1f
                        // A negative direction mirrors progress, so those sprites travel right to
                        // left.
                        val travel = if (sprite.direction > 0) progress else 1f - progress
                        // Travel 0..1 maps to -0.15w..1.15w, so sprites enter and leave fully
                        // off-screen. Example: w=1000 and travel 0.5 give 650 - 150 = 500 px, plus
                        // the parallax offset.
                        translationX = travel * this.size.width * 1.3f - this.size.width * 0.15f + flightPath
                        // (bob - 0.5) ranges from -0.5 to 0.5, so a sprite moves by up to half its
                        // bobAmp in dp, converted with density, around its seeded height
                        // yPercent·height.
                        translationY = sprite.yPercent * this.size.height + (bob - 0.5f) * sprite.bobAmp * density + groundCoveredNm
                    }
            ) {
                sprite.composable()
            }
        }
    }
}

/**
 * Shows subtitle as the bold white headline with title underneath, uppercased in a smaller tint.
 * StatsPanel passes the value as subtitle and the caption as title.
 */
@Composable
fun TitleBanner(title: String, subtitle: String) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            subtitle,
            color = Color.White,
            fontWeight = FontWeight.Bold,
            maxLines = 1,
            style = MaterialTheme.typography.titleMedium
        )
        Text(
            title.uppercase(),
            color = spacing080(),
            letterSpacing = 1.5.sp,
            maxLines = 1,
            style = MaterialTheme.typography.labelSmall
        )
    }
}

/**
 * Shows text with a fade-and-scale animation, and animates it out when text becomes null.
 */
@Composable
fun FadingTextBox(
    text: String?,
    modifier: Modifier
) {
    val tokens = LocalThemeTokens.current
    // Keeps the last shown text so the exit animation still has something to draw.
    val lastText = remember { mutableStateOf("") }
    if (text != null) {
        // This is written during composition, so the remembered copy always holds the most recent
        // non-null text.
        lastText.value = text
    }
    Box(modifier, contentAlignment = Alignment.Center) {
        // Entry scales up from 70% and exit scales down to 70% with the same spring, both combined
        // with a fade.
        AnimatedVisibility(
            visible = text != null,
            enter = fadeIn() + scaleIn(spring(stiffness = 400f), initialScale = 0.7f),
            exit = fadeOut() + scaleOut(spring(stiffness = 400f), targetScale = 0.7f)
        ) {
            Text(
                text ?: lastText.value,
                color = Color(tokens.text.toInt()),
                style = MaterialTheme.typography.labelLarge
            )
        }
    }
}

/**
 * Draws the full-screen sky gradient and up to three sprite layers. Motion depends on the system
 * animation scales, the backgroundMotion setting and, when motion is live, device tilt.
 */
@Composable
fun WeatherLayers(tokens: ThemeTokens = LocalThemeTokens.current) {
    val reducedMotion = isAnimationsDisabled()
    val motion = appState().settingsStore.stateFlow.collectAsState().value.backgroundMotion
    // "off" removes the sprites entirely, while system-disabled animations only freeze them in
    // place.
    val off = motion == "off"
    val frozen = reducedMotion || off
    // "calm" triples every layer's crossing time. Any other value leaves it unchanged.
    val speedFactor = if (motion == "calm") 3f else 1f
    // While frozen, no sensor is touched and every layer uses a zero offset.
    val parallax = if (frozen) {
        ParallaxOffset(0f, 0f)
    } else {
        val context = LocalContext.current
        val tiltX = remember { mutableFloatStateOf(0f) }
        val tiltY = remember { mutableFloatStateOf(0f) }
        val lifecycleOwner = LocalLifecycleOwner.current
        // The gravity listener follows the lifecycle. Adding the observer to an owner that is
        // already resumed delivers ON_RESUME at once, and the effect restarts if the context or
        // owner changes.
        DisposableEffect(context, lifecycleOwner) {
            val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
            val gravity = sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY)
            val listener = object : SensorEventListener {
                override fun onSensorChanged(event: SensorEvent) {
                    // The x reading is negated before it is stored, while y is stored as reported.
                    // Gravity values are in m/s², so each axis stays within about ±9.8.
                    tiltX.floatValue = -event.values[0]
                    tiltY.floatValue = event.values[1]
                }

                override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit
            }
            val observer = LifecycleEventObserver { _, event ->
                when (event) {
                    // Listening happens only between resume and pause, so the sensor is idle while
                    // the screen is in the background.
                    Lifecycle.Event.ON_RESUME -> sensorManager.registerListener(listener, gravity, SensorManager.SENSOR_DELAY_UI)
                    Lifecycle.Event.ON_PAUSE -> sensorManager.unregisterListener(listener)
                    else -> Unit
                }
            }
            lifecycleOwner.lifecycle.addObserver(observer)
            // Disposal removes the observer and also unregisters the listener, covering the case
            // where disposal happens while resumed.
            onDispose {
                lifecycleOwner.lifecycle.removeObserver(observer)
                sensorManager.unregisterListener(listener)
            }
        }
        // The derived state wraps the two tilt values in one ParallaxOffset, and it updates
        // whenever either value changes.
        remember { derivedStateOf { ParallaxOffset(tiltX.floatValue, tiltY.floatValue) } }.value
    }
    val scene = tokens.artFamily
    val sky = tokens.colors
    // Each layer list is rebuilt only when artFamily changes, so sprites keep their seeded layout
    // across recompositions.
    val far = remember(scene) { createLayerSprites(scene, Distance.FAR) }
    val mid = remember(scene) { createLayerSprites(scene, Distance.MID) }
    val near = remember(scene) { createLayerSprites(scene, Distance.NEAR) }
    // The empty clearAndSetSemantics hides the whole decorative background from accessibility
    // services.
    Box(Modifier.fillMaxSize().clearAndSetSemantics { }) {
        // The gradient reads index 1, so colors must have at least two entries. With exactly two,
        // the last stop repeats the second.
        Box(
            Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        listOf(
                            Color(sky[0].toInt()),
                            Color(sky[1].toInt()),
                            Color(sky.last().toInt())
                        )
                    )
                )
        )
        if (!off) {
            // Layers move faster and shift more as they get nearer. Base crossings are 60 s, 35 s
            // and 20 s, and the parallax factors are 0.3, 1.0 and 2.2, so a tilt x of 5 shifts
            // them 1.5, 5 and 11 px.
            ScatteredSpriteLambda(far, (60000 * speedFactor).toInt(), "far", parallax.x * 0.3f, parallax.y * 0.3f, frozen)
            ScatteredSpriteLambda(mid, (35000 * speedFactor).toInt(), "mid", parallax.x * 1.0f, parallax.y * 1.0f, frozen)
            ScatteredSpriteLambda(near, (20000 * speedFactor).toInt(), "near", parallax.x * 2.2f, parallax.y * 2.2f, frozen)
        }
    }
}

/**
 * Filled pill button with a 48dp minimum height. When disabled, it dims the accent to 40% alpha
 * and ignores clicks.
 */
@Composable
fun LabeledIconRow(label: String, onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true) {
    val tokens = LocalThemeTokens.current
    Box(
        modifier
            .defaultMinSize(minHeight = 48.dp)
            .clip(CircleShape)
            .background(Color(tokens.accent.toInt()).copy(alpha = if (enabled) 1f else 0.4f))
            .clickable(enabled = enabled) { onClick() }
            .padding(vertical = 14.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            label,
            color = Color(tokens.onAccent.toInt()),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.labelLarge
        )
    }
}

/**
 * Line chart over a 140dp-high column, with a baseline rule and an optional row of labels.
 */
@Composable
fun ProgressDots(dots: ArrayList<Float>, labels: List<String> = emptyList(), modifier: Modifier = Modifier) {
    val tokens = LocalThemeTokens.current
    val lineColor = Color(tokens.accent.toInt())
    val gridColor = Color(tokens.line.toInt())
    // Labels are shown only when both lists have entries. There is one label cell per dot, missing
    // labels stay blank, and extra labels are never shown.
    val showLabels = labels.isNotEmpty() && dots.isNotEmpty()
    Column(Modifier.fillMaxWidth().height(140.dp).then(modifier)) {
        Canvas(Modifier.fillMaxWidth().weight(1f)) {
            drawLine(gridColor, Offset(0f, size.height), Offset(size.width, size.height), 1.dp.toPx())
            // The path is drawn only for two or more points with a positive maximum. A single
            // point would make the step divide by zero, and a zero maximum would divide by zero in
            // scrollOffset.
            val max = dots.maxOrNull() ?: 0f
            if (dots.size > 1 && max > 0f) {
                // Points span the full width. For example, 5 dots on 400 px give a step of 100, so
                // x values are 0, 100 through 400.
                val step = size.width / (dots.size - 1)
                val path = Path()
                dots.forEachIndexed { index, value ->
                    val x = index * step
                    val y = scrollOffset(max, value)
                    if (index == 0) path.moveTo(x, y) else path.lineTo(x, y)
                }
                drawPath(path, lineColor, style = Stroke(2.dp.toPx()))
            }
        }
        if (showLabels) {
            Spacer(Modifier.height(4.dp))
            Row(Modifier.fillMaxWidth()) {
                // Each label takes an equal share of the width, which lines it up under its dot
                // only roughly, since the dots sit on the edges.
                for (index in dots.indices) {
                    Text(
                        labels.getOrNull(index) ?: "",
                        Modifier.weight(1f),
                        color = Color(tokens.softText.toInt()),
                        fontSize = 9.sp,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Clip,
                        maxLines = 1,
                        style = MaterialTheme.typography.labelSmall
                    )
                }
            }
        }
    }
}

/**
 * Ring chart: a full track circle, with colored arcs proportional to each item's value laid over
 * it clockwise.
 */
@Composable
fun RotatingHeadline(items: ArrayList<Pair<Color, Float>>, modifier: Modifier = Modifier, holdSeconds: Float = 14f) {
    val trackColor = Color(LocalThemeTokens.current.line.toInt())
    Canvas(Modifier.size(132.dp).then(modifier)) {
        // The stroke width in dp is taken from holdSeconds, so the default of 14 draws a 14dp
        // ring.
        val stroke = holdSeconds.dp.toPx()
        // The arc is inset by half the stroke on every side so the thick stroke stays inside the
        // canvas.
        val topLeft = Offset(stroke / 2f, stroke / 2f)
        val arcSize = Size(size.width - stroke, size.height - stroke)
        drawArc(trackColor, 0f, 360f, false, topLeft, arcSize, style = Stroke(stroke))
        val total = items.sumOf { it.second.toDouble() }.toFloat()
        // With a zero total, only the track is drawn. Otherwise arcs start at -90°, the top.
        // Example: values 1 and 3 give sweeps of 90° and 270°.
        if (total > 0f) {
            var start = -90f
            items.forEach { (color, value) ->
                val sweep = value / total * 360f
                drawArc(color, start, sweep, false, topLeft, arcSize, style = Stroke(stroke))
                start += sweep
            }
        }
    }
}

/**
 * Large value text with an optional trend arrow and a small uppercase caption beneath it.
 */
@Composable
fun DeltaLabel(text: String, label: String, after: Float? = null, modifier: Modifier) {
    val tokens = LocalThemeTokens.current
    Column(modifier.fillMaxWidth()) {
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.Bottom) {
            Text(
                text,
                Modifier.alignByBaseline(),
                color = Color(tokens.text.toInt()),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.headlineMedium
            )
            // A positive after shows an up triangle in correctBg and a negative one shows a down
            // triangle in wrongBg. Null or zero shows no arrow.
            if (after != null && after != 0f) {
                Text(
                    if (after > 0f) "\u25b2" else "\u25bc",
                    Modifier.alignByBaseline(),
                    color = Color((if (after > 0f) tokens.correctBg else tokens.wrongBg).toInt()),
                    fontSize = 9.sp,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }
        // minLines 2 reserves two lines even for short captions, so side-by-side labels keep equal
        // heights.
        Text(
            label.uppercase(),
            color = Color(tokens.softText.toInt()),
            fontSize = 9.sp,
            fontWeight = FontWeight.SemiBold,
            letterSpacing = 1.8.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            minLines = 2,
            style = MaterialTheme.typography.labelSmall
        )
    }
}

/**
 * Titled card: a bold label with an optional secondary title line, an optional trailing slot on
 * the right, then the content column.
 */
@Composable
fun SectionLabel(
    label: String,
    title: String? = null,
    trailing: (@Composable () -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit
) {
    val tokens = LocalThemeTokens.current
    AnimatedPanel(Modifier.fillMaxWidth(), RoundedCornerShape(20.dp)) {
        Column(Modifier.padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text(
                        label,
                        color = Color(tokens.text.toInt()),
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleSmall
                    )
                    if (title != null) {
                        Text(
                            title,
                            color = Color(tokens.softText.toInt()),
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                }
                // The trailing content sits after the weighted text column, so it keeps its own
                // width and the title text takes the rest.
                trailing?.invoke()
            }
            Spacer(Modifier.height(12.dp))
            content()
        }
    }
}

/**
 * Label-value line: the label fills the leftover width and ellipsizes, while the value is measured
 * first and keeps its natural width.
 */
@Composable
fun StatRow(label: String, value: String, modifier: Modifier = Modifier) {
    val tokens = LocalThemeTokens.current
    Row(modifier.fillMaxWidth().padding(vertical = 3.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(
            label,
            Modifier.weight(1f),
            color = Color(tokens.softText.toInt()),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodySmall
        )

        Spacer(Modifier.width(8.dp))

        Text(
            value,
            color = Color(tokens.text.toInt()),
            fontWeight = FontWeight.SemiBold,
            maxLines = 1,
            style = MaterialTheme.typography.labelMedium
        )
    }
}

/**
 * Header block showing formatted flight time, the current rank with badge, the time left to the
 * next rank, and three summary figures.
 */
@Composable
fun StatsPanel(
    state: GameState,
    modifier: Modifier,
    accent: (() -> Unit)?
) {
    val flightTime = state.totalXp
    val t = strings()
    val language = languageCode()
    val rank = state.currentLevel
    // The whole column is clickable only when accent is given. Offscreen compositing renders the
    // block into its own layer before drawing it.
    Column(
        modifier
            .fillMaxWidth()
            .then(if (accent != null) Modifier.clickable { accent() } else Modifier)
            .padding(horizontal = 20.dp)
            .padding(top = 8.dp, bottom = 12.dp)
            .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen },
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Bottom
        ) {
            Text(
                formatFlightTime(flightTime),
                color = Color.White,
                fontWeight = FontWeight.Bold,
                maxLines = 1,
                style = MaterialTheme.typography.displaySmall
            )
            Text(
                t("stats.flightTime").uppercase(),
                Modifier.padding(bottom = 4.dp),
                color = spacing080(),
                autoSize = TextAutoSize.StepBased(7.sp, 11.sp, 0.5.sp),
                letterSpacing = 2.sp,
                maxLines = 1,
                style = MaterialTheme.typography.labelSmall
            )
            Row(
                Modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.Start),
                verticalAlignment = Alignment.CenterVertically
            ) {
                RankBadge(rank.icon, 22)
                Text(
                    rankTitle(language, rank),
                    Modifier.weight(1f, fill = false),
                    color = Color.White,
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.titleSmall
                )
            }
        }
        val next = state.nextLevel
        // The line is shown only when a next rank exists. The remaining time is next.minXp minus
        // the current flightTime.
        if (next != null) {
            Text(
                "\u2192 " + rankTitle(language, next) + " \u00b7 " + formatFlightTime(next.minXp - flightTime),
                color = spacing080(),
                maxLines = 1,
                style = MaterialTheme.typography.labelSmall
            )
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            // A goal below 1 is raised to 1 so the division never divides by zero.
            val goal = if (state.dailyGoalXp < 1) 1 else state.dailyGoalXp
            // Example: todayXp 30 against a goal of 20 gives 150%. Results are clamped to 0..999
            // so the banner stays short.
            val percent = (state.todayXp.toFloat() / goal * 100f).toInt().coerceIn(0, 999)
            // The percent is passed as subtitle, so it shows as the headline with the caption
            // under it.
            TitleBanner(t("stats.dailyGoal"), "$percent%")
            TitleBanner(t("stats.dayStreak"), state.dailyStreak.toString())
            TitleBanner(t("result.avgas"), state.gems.toString())
        }
    }
}

/**
 * Full-size stage colored from the subject palette. It crossfades when char changes, and each
 * stage calls label when tapped.
 */
@Composable
fun StageSwitcher(
    char: SubjectKey,
    label: () -> Unit,
    fontSize: Boolean,
    modifier: Modifier = Modifier,
) {
    val palette = subjectPalette(char)
    // The outer box is painted with the current subject's ink so no gap shows under the
    // crossfading children.
    Box(
        modifier
            .fillMaxSize()
            .clipToBounds()
            .background(Color(palette.ink.toInt()))
            .semantics { isTraversalGroup = true }
    ) {
        // When fontSize is true, the crossfade takes 0 ms and the stage ignores taps.
        Crossfade(char, animationSpec = tween(if (fontSize) 0 else 450), label = "subject-stage") { subject ->
            Box(
                Modifier
                    .fillMaxSize()
                    .background(Color(subjectPalette(subject).ink.toInt()))
                    .clickable(enabled = !fontSize) { label() }
            )
        }
    }
}

/**
 * Modal dialog showing label, an optional year line and body text. diameter is called on
 * dismissal.
 */
@Composable
fun ContentSlot(
    label: String,
    year: String?,
    value: String,
    diameter: () -> Unit
) {
    // usePlatformDefaultWidth = false lets the panel span the window width, minus its 24dp
    // padding.
    Dialog(onDismissRequest = diameter, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        AnimatedPanel(Modifier.fillMaxWidth().padding(24.dp)) {
            Column(Modifier.padding(20.dp)) {
                Text(label, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)

                if (year != null) {
                    Text(year, style = MaterialTheme.typography.labelSmall)
                }

                Spacer(Modifier.height(8.dp))

                Text(value, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}

/**
 * Bar chart with one bar per item, scaled against the largest item.
 */
@Composable
@JvmName("HorizontalTrack")
fun HorizontalTrack(items: ArrayList<Float>, modifier: Modifier = Modifier, color: Color? = null) {
    val tokens = LocalThemeTokens.current
    val barColor = color ?: Color(tokens.accent.toInt())
    Canvas(Modifier.fillMaxWidth().height(28.dp).then(modifier)) {
        val max = items.maxOrNull() ?: 0f
        // An empty list yields max 0 and is skipped, which also keeps width/items.size from
        // dividing by zero.
        if (max > 0f) {
            // Each bar uses the middle 60% of its slot. Example: width 300 with 3 items gives 100
            // px slots, so the first bar spans x 20..80.
            val slot = size.width / items.size
            items.forEachIndexed { index, value ->
                val top = scrollOffset(max, value)
                drawRect(barColor, Offset(index * slot + slot * 0.2f, top), Size(slot * 0.6f, size.height - top))
            }
        }
    }
}

/**
 * Outlined pill button on the card background, always enabled, with a 48dp minimum height.
 */
@Composable
fun ButtonWithText(text: String, compose: () -> Unit, modifier: Modifier) {
    val tokens = LocalThemeTokens.current
    Box(
        modifier
            .defaultMinSize(minHeight = 48.dp)
            .clip(CircleShape)
            .background(Color(tokens.cardBg.toInt()))
            .border(1.dp, Color(tokens.line.toInt()).copy(alpha = 0.4f), CircleShape)
            .clickable { compose() }
            .padding(vertical = 14.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text,
            color = Color(tokens.text.toInt()),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.labelLarge
        )
    }
}

/**
 * Title and value row above an 8dp rounded track that fills in proportion to spacing.
 */
@Composable
fun MeterBar(spacing: Float, title: String, description: String, modifier: Modifier = Modifier) {
    val tokens = LocalThemeTokens.current
    // Out-of-range input is clamped, so -0.2 shows empty and 1.4 shows full. 0.25 fills a quarter.
    val progress = spacing.coerceIn(0f, 1f)
    Column(modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.Bottom) {
            Text(
                title,
                Modifier.weight(1f),
                color = Color(tokens.text.toInt()),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodySmall
            )
            Spacer(Modifier.width(8.dp))
            Text(
                description,
                color = Color(tokens.text.toInt()),
                fontWeight = FontWeight.SemiBold,
                maxLines = 1,
                style = MaterialTheme.typography.labelMedium
            )
        }
        Box(
            Modifier
                .fillMaxWidth()
                .height(8.dp)
                .clip(CircleShape)
                .background(Color(tokens.line.toInt()))
        ) {
            // The fill box is left out at zero so no rounded sliver is drawn.
            if (progress > 0f) {
                Box(
                    Modifier
                        .fillMaxWidth(progress)
                        .height(8.dp)
                        .clip(CircleShape)
                        .background(Color(tokens.accent.toInt()))
                )
            }
        }
    }
}

/**
 * Upsell card that appears only while full access is missing. It adds an offer line when an offer
 * is running and a price is known.
 */
@Composable
fun PurchaseHint(onClick: () -> Unit, modifier: Modifier) {
    val appState = appState()
    val tokens = LocalThemeTokens.current
    val t = strings()
    // Once unlocked, this returns before the effects below, so no refresh or offer lookup happens.
    // The entitlements are the session's EntitlementRepository (none offline, so no hint then).
    val billing = appState.entitlementRepository ?: return
    if (billing.state.collectAsState().value.hasFullAccess) return
    // The refresh is launched once while this card stays in composition.
    LaunchedEffect(Unit) { billing.refreshInBackground() }
    // The offer time is computed once when the card first composes. It starts at -1, a missing
    // offer gives 0, and a present one gives seconds × 1000.
    val offerMillisLeft = produceState(-1L) { value = (billing.state.value.offer?.secondsLeftAtFetch ?: 0L) * 1000L }
    // The price is read from the application-level billing state, separately from the session
    // repository used above.
    val price = (LocalContext.current.applicationContext as AviationApplication).billing.stateFlow
        .collectAsState().value.prices["bzf"]
    Column(
        modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(Color(tokens.accent.toInt()).copy(alpha = 0.12f))
            .border(1.dp, Color(tokens.accent.toInt()).copy(alpha = 0.55f), RoundedCornerShape(16.dp))
            .clickable(role = Role.Button) { onClick() }
            .padding(horizontal = 14.dp, vertical = 12.dp)
    ) {
        Text(
            t("purchase.saveHintTitle"),
            color = Color(tokens.text.toInt()),
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleSmall
        )
        Spacer(Modifier.height(2.dp))
        Text(
            t("purchase.saveHintBody"),
            color = Color(tokens.softText.toInt()),
            style = MaterialTheme.typography.bodySmall
        )
        // The offer line needs both a positive remaining time and a known price.
        if (offerMillisLeft.value > 0L && price != null) {
            Spacer(Modifier.height(8.dp))
            Text(
                t("purchase.saveHintOffer") + " \u00b7 " + price,
                color = Color(tokens.accentText.toInt()),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.labelLarge
            )
        }
    }
}

/** Y coordinate of [period] on a chart whose top stands for [a]. */
fun DrawScope.scrollOffset(a: Float, period: Float): Float =
    size.height - (period / a).coerceIn(0f, 1f) * size.height

/** How far a layer scaled by [scale] can shift sideways before its edge shows. */
fun maxLayerOffsetX(scale: MutableFloatState, size: MutableState<IntSize>): Float {
    // Scaling adds (scale - 1)·width of extra content, split evenly between both sides. Example:
    // scale 1.2 on 1000 px gives 100 px. Scales below 1 give 0.
    val slack = (scale.floatValue - 1f) * size.value.width / 2f
    return if (slack < 0f) 0f else slack
}

/** How far a layer scaled by [scale] can shift vertically before its edge shows. */
fun maxLayerOffsetY(scale: MutableFloatState, size: MutableState<IntSize>): Float {
    // Same rule vertically. Scale 1.5 on a 600 px height allows 150 px.
    val slack = (scale.floatValue - 1f) * size.value.height / 2f
    return if (slack < 0f) 0f else slack
}

/**
 * Creates one sprite spec with seeded random values. The second argument is in 0.05..0.65, the
 * third in 0..1, the fourth is ±1, the fifth is in 0.85..1.15 and the sixth is in 2..7.
 */
fun newSpriteSpec(rng: Random, content: @Composable () -> Unit): DrifterSpec {
    // The values are drawn in argument order: four floats and one boolean per spec. This fixed
    // order lets the same seed reproduce the same layer.
    return DrifterSpec(
        content,
        0.05f + rng.nextFloat() * 0.6f,
        rng.nextFloat(),
        if (rng.nextBoolean()) 1 else -1,
        0.85f + rng.nextFloat() * 0.3f,
        rng.nextFloat() * 5f + 2f,
    )
}
