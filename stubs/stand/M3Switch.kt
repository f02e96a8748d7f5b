// [infra] Bridges for the R8-shrunk material3 Switch and SwitchDefaults.colors: decode $default by ORIGINAL parameter index and hand on to the real ones.
@file:JvmName("M3Switch")

package stand

import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Switch: 0 checked, 1 onCheckedChange, 2 modifier, 3 thumbContent (dropped by R8, always default), 4 enabled,
 * 5 colors, 6 interactionSource (dropped, always default).
 */
@Suppress("UNCHECKED_CAST")
@Composable
@NonRestartableComposable
@JvmName("m3Switch")
fun m3Switch(checked: Boolean, onCheckedChange: Any?, modifier: Any?, enabled: Boolean, colors: Any?, defaults: Int) {
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange as ((Boolean) -> Unit)?,
        modifier = if (Real.isDefault(defaults, 2)) Modifier else Real.modifier(modifier),
        enabled = if (Real.isDefault(defaults, 4)) true else enabled,
        colors = if (Real.isDefault(defaults, 5)) SwitchDefaults.colors() else Real.of(colors) as SwitchColors,
    )
}

/**
 * SwitchDefaults.colors has 16 colour parameters: 0 checkedThumb, 1 checkedTrack, 2 checkedBorder, 3 checkedIcon,
 * 4 uncheckedThumb, 5 uncheckedTrack, 6 uncheckedBorder, 7 uncheckedIcon, 8..15 the disabled ones. R8 kept 0, 1,
 * 4, 5 and 6 (the rest are always defaulted).
 */
@Composable
@NonRestartableComposable
@JvmName("switchColors")
fun switchColors(checkedThumb: Long, checkedTrack: Long, uncheckedThumb: Long, uncheckedTrack: Long, uncheckedBorder: Long, defaults: Int): SwitchColors {
    val d = SwitchDefaults.colors()
    fun pick(index: Int, value: Long, default: Color) = if (Real.isDefault(defaults, index)) default else Color(value.toULong())
    return SwitchDefaults.colors(
        checkedThumbColor = pick(0, checkedThumb, d.checkedThumbColor),
        checkedTrackColor = pick(1, checkedTrack, d.checkedTrackColor),
        uncheckedThumbColor = pick(4, uncheckedThumb, d.uncheckedThumbColor),
        uncheckedTrackColor = pick(5, uncheckedTrack, d.uncheckedTrackColor),
        uncheckedBorderColor = pick(6, uncheckedBorder, d.uncheckedBorderColor),
    )
}
