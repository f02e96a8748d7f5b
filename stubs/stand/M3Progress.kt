// [infra] Bridge for the R8-shrunk material3 LinearProgressIndicator (indeterminate): hands on to the real one.
@file:JvmName("M3Progress")

package stand

import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.graphics.Color

@Composable
@NonRestartableComposable
@JvmName("linearProgress")
fun linearProgress(modifier: Any?, color: Long) {
    LinearProgressIndicator(modifier = Real.modifier(modifier), color = Color(color.toULong()))
}
