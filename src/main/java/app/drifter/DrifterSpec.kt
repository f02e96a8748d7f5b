/*
 * Value holder pairing a composable with its placement, direction, timing and bob settings.
 */
package app.drifter

import androidx.compose.runtime.Composable

data class DrifterSpec(val composable: @Composable () -> Unit, @JvmField val yPercent: Float, @JvmField val xSeed: Float, @JvmField val direction: Int, val durationMul: Float, @JvmField val bobAmp: Float)
