// [lib] Stand-in for numeric.BoundedCache (= ui-unit FontScaleConverterTable's lookupAndInterpolate, misnamed): hands on to the real table.
package numeric

import androidx.compose.ui.unit.fontscaling.FontScaleConverterTable

object BoundedCache {
    /** Looks value up in from and interpolates the matching value of to. */
    @JvmStatic
    fun interpolate(value: Float, from: FloatArray, to: FloatArray): Float = FontScaleConverterTable(from, to).convertSpToDp(value)
}
