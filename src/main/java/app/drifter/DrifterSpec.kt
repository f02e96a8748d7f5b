package app.drifter

import androidx.compose.runtime.Composable

/**
 * Data class equality compares all six fields, including the composable function.
 */
data class DrifterSpec(val composable: @Composable () -> Unit, val yPercent: Float, val xSeed: Float, val direction: Int, val durationMul: Float, val bobAmp: Float)
