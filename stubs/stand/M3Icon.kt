// [infra] Bridge for material3 Icon(ImageVector ...) from Java: the vector arrives boxed (d2.f_2), the tint as a raw long.
@file:JvmName("M3Icon")

package stand

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

@Composable
@NonRestartableComposable
@JvmName("icon")
fun icon(imageVector: Any?, contentDescription: String?, modifier: Any?, tint: Color) {
    Icon(Real.of(imageVector) as ImageVector, contentDescription, Real.modifier(modifier), tint)
}
