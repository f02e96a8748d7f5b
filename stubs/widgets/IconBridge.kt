// [infra] The material3 Icon bridge for widgets.IconKt: $default decoded by the original positions (imageVector, contentDescription, modifier, tint).
package widgets

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import stand.Real

@Composable
@NonRestartableComposable
@JvmName("icon")
fun iconBridge(icon: Any?, contentDescription: String?, modifier: Any?, tint: Long, defaults: Int) {
    Icon(
        Real.of(icon) as ImageVector, contentDescription,
        Real.modifier(if (Real.isDefault(defaults, 2)) null else modifier),
        if (Real.isDefault(defaults, 3)) LocalContentColor.current else Color(tint.toULong()),
    )
}
