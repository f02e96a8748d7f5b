// [infra] Bridge for the R8-shrunk material3 IconButton: decodes $default by ORIGINAL parameter index and hands on to the real IconButton.
@file:JvmName("M3IconButtons")

package stand

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Modifier

/**
 * material3 1.4 IconButton: 0 onClick, 1 modifier, 2 enabled, 3 colors, 4 interactionSource, 5 shape, 6 content.
 * R8 dropped shape; colors and interactionSource must stay defaulted (every caller leaves them so).
 */
@Suppress("UNCHECKED_CAST")
@Composable
@NonRestartableComposable
@JvmName("iconButton")
fun iconButton(onClick: Any?, modifier: Any?, enabled: Boolean, content: @Composable () -> Unit, defaults: Int) {
    if (defaults and 0x18 != 0x18) throw UnsupportedOperationException("IconButton: colors or interactionSource was set (mask $defaults)")
    IconButton(
        onClick = onClick as () -> Unit,
        modifier = if (Real.isDefault(defaults, 1)) Modifier else Real.modifier(modifier),
        enabled = if (Real.isDefault(defaults, 2)) true else enabled,
        content = content,
    )
}
